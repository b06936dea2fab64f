// Stand-in for RevMob's full-page ads (the ad service is not rebuilt): shows none.
package com.revmob;

import android.app.Activity;

public class RevMob {
    public static RevMob start(Activity activity) {
        return new RevMob();
    }

    public void showFullscreen(Activity activity) {
    }
}
