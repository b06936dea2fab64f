/*
 * Screen for choosing the next step. After StartApp setup and a banner load, one button opens
 * ImagePickerActivity to edit a new photo and another opens MySavedImages. Each button pairs its
 * launch with a different full-page ad call from MyAdClass. Back returns to PhotoSuitMainActivity.
 */
package com.torrazo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torrazo.creations.MyAdClass;
import com.torrazo.creations.MySavedImages;
import com.torrazo.editor.ImagePickerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SelectPhotoActivity extends AppCompatActivity {


    MyAdClass myAdClass = new MyAdClass();
    private AdView mAdView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same StartApp setup as the home screen, repeated with this activity as context.
        StartAppSDK.init(SelectPhotoActivity.this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_select);

        // activity_select must contain an AdView with id adView, or loadAd is called on null.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        findViewById(R.id.Start_edit).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // CLEAR_TOP with SINGLE_TOP reuses an existing picker instance on the stack rather
                // than creating another.
                startActivity(new Intent(getApplicationContext(),ImagePickerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                // The ad call comes after startActivity, so the picker launch is already requested
                // whatever the ad does.
                myAdClass.AdMobInterstitial1(SelectPhotoActivity.this);
            }
        });

        findViewById(R.id.mycreation_edit).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                startActivity(new Intent(getApplicationContext(),MySavedImages.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                // Saved-images launch uses a different ad call than the editor button.
                myAdClass.RevMobFullPageAd(SelectPhotoActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back finishes this screen and brings the home screen forward. CLEAR_TOP removes anything
        // above an existing PhotoSuitMainActivity instead of making a duplicate.
        startActivity(new Intent(getApplicationContext(),PhotoSuitMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }


}
