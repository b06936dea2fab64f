/*
 * Shows a full-screen splash image, then opens PhotoSuitMainActivity after a delay and finishes
 * itself, so the splash does not stay on the back stack.
 */
package com.torrazo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image is built in code and stretched with FIT_XY to fill the screen, so no layout
        // file is involved.
        ImageView splash_image = new ImageView(this);
        splash_image.setImageResource(R.drawable.splash);
        splash_image.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(splash_image);

        // The wait happens on a background thread so the UI thread stays free while the splash
        // shows. finish() is in finally, so the splash closes whether or not the launch succeeds.
        new Thread(){
            public void run(){
                try{
                    sleep(3000);
                    Intent intent=new Intent(getApplicationContext(),PhotoSuitMainActivity.class);
                    startActivity(intent);

                }
                catch(Exception e){}
                finally{
                    finish();
                }
            }
        }.start();
    }
}
