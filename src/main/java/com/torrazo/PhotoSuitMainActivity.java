/*
 * Home screen reached from the splash. On creation it starts the StartApp SDK, loads a banner,
 * asks for storage write permission through the parent RuntimePermissionsActivity, and fills a
 * layout with a MobMatrix app wall strip. One tappable layout opens the privacy policy dialog.
 * Another moves on to SelectPhotoActivity and shows a StartApp ad. Back opens SuitExitActivity.
 */
package com.torrazo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.torrazo.backgrounderaser.editor.SuitExitActivity;
import com.torrazo.creations.MyAdClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class PhotoSuitMainActivity extends RuntimePermissionsActivity {
    LoadPrivacypolicy loadPrivacypolicy = new LoadPrivacypolicy();
    /**
     * Request code passed to requestAppPermissions to tag the storage permission request.
     */
    private static final int REQUEST_PERMISSIONS = 20;
    LinearLayout layout_ad,strip_ad;
    MobMatrixAppWall mobmatrixAppWall = new MobMatrixAppWall();


    MyAdClass myAdClass = new MyAdClass();
    private AdView mAdView;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartApp is initialised before the layout is set, and its own splash ad is turned off
        // because MainActivity already shows a splash.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_main);

        // The layout must contain an AdView with id adView, or loadAd is called on null.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        super.requestAppPermissions(
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                R.string.runtime_permissions_txt,REQUEST_PERMISSIONS);


        // The app wall is set up with this activity and key before layout_recycle builds the strip
        // view that is added into recyclerView_layout.
        mobmatrixAppWall.MobMatrixAppWall(PhotoSuitMainActivity.this,"F2D");
        layout_ad = findViewById(R.id.recyclerView_layout);
        strip_ad = mobmatrixAppWall.layout_recycle(PhotoSuitMainActivity.this);
        layout_ad.addView(strip_ad);

        findViewById(R.id.policy_layout).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                loadPrivacypolicy.LoadDialog(PhotoSuitMainActivity.this);
            }
        });

        findViewById(R.id.start_layout).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // CLEAR_TOP together with SINGLE_TOP brings an existing SelectPhotoActivity
                // forward and drops anything above it, instead of stacking a second copy.
                startActivity(new Intent(getApplicationContext(),SelectPhotoActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                StartAppAd.showAd(PhotoSuitMainActivity.this);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // The super call finishes this activity, and the exit screen is then started in its place.
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(),SuitExitActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }



    /**
     * Empty, so granting the permission triggers no follow-up here.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {

    }
}
