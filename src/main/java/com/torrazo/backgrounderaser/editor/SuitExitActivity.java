/*
 * Asks whether to leave the app: yes finishes this activity and every one below it in the same
 * task, while no opens the home screen again and finishes this one.
 */
package com.torrazo.backgrounderaser.editor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torrazo.PhotoSuitMainActivity;
import com.torrazo.R;

public class SuitExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suit_exit);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                ActivityCompat.finishAffinity(SuitExitActivity.this);
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                startActivity(new Intent(getApplicationContext(), PhotoSuitMainActivity.class));
                // Finishing here keeps the exit screen off the back stack once home is shown.
                finish();
            }
        });
    }
}
