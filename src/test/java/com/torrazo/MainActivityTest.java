/*
 * Checks that the splash screen shows its image, starts nothing at once, and later finishes after
 * starting the home screen.
 */
package com.torrazo;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, run alone by the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashOpensTheHomeScreenAfterThreeSeconds() throws Exception {
        Activity splash = HomeTest.open(MainActivity.class, null);
        // The splash image is the first child of the content frame.
        ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Polls in real time every 100 ms, at most 100 times, so the test fails only if ten
        // seconds pass without the splash finishing.
        for (int waited = 0; !splash.isFinishing() && waited < 10000; waited += 100) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        Intent home = HomeTest.startedBy(splash, PhotoSuitMainActivity.class);
        assertNotNull(HomeTest.open(PhotoSuitMainActivity.class, home).findViewById(R.id.start_layout));
    }
}
