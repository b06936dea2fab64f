package com.torrazo.creations;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;

/**
 * Shows the full-page ads that the screens open over their next screen.
 */
public class MyAdClass {

    public void AdMobInterstitial1(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.show();
    }

    public void RevMobFullPageAd(Activity activity) {
        RevMob.start(activity).showFullscreen(activity);
    }
}
