/*
 * Requests runtime permissions for a subclass and calls its onPermissionsGranted with the request
 * code once every one is granted, or shows a long toast otherwise. requestAppPermissions stores
 * the toast's string id for onRequestPermissionsResult to read later, so it must run first.
 */
package com.torrazo;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {
    private int mErrorStringId;

    // Asks for the permissions unless all are granted already.
    public void requestAppPermissions(String[] requestedPermissions, int stringId, int requestCode) {
        mErrorStringId = stringId;
        for (String permission : requestedPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // One missing permission re-requests the whole array, so the result covers all of
                // them.
                ActivityCompat.requestPermissions(this, requestedPermissions, requestCode);
                return;
            }
        }
        onPermissionsGranted(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was cancelled.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // Results {GRANTED, DENIED} take granted from true to true to false, so the toast
            // shows.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onPermissionsGranted(requestCode);
        } else {
            Toast.makeText(this, mErrorStringId, Toast.LENGTH_LONG).show();
        }
    }

    public abstract void onPermissionsGranted(int requestCode);
}
