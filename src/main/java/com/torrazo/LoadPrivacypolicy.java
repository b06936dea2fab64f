/*
 * Shows the privacy policy text in a dialog over the given activity, closed by its OK button.
 */
package com.torrazo;

import android.app.Activity;
import android.app.AlertDialog;

public class LoadPrivacypolicy {
    public void LoadDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.privacy_policy_txt)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
