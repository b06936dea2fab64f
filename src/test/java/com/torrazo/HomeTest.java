/*
 * Robolectric tests for the home, select and exit screens, plus two helpers that
 * EditorAndCreationsTest and MainActivityTest also call. open builds an activity and takes it
 * through setup to the resumed state, with the given intent or none. startedBy takes the next
 * intent the activity started and checks its target class, so each call consumes one intent and
 * calls must follow the order of the starts.
 */
package com.torrazo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;

import com.torrazo.backgrounderaser.editor.SuitExitActivity;
import com.torrazo.creations.MySavedImages;
import com.torrazo.editor.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Home, privacy policy, start, exit and select screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent startedBy(Activity activity, Class<? extends Activity> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // If nothing was started, the intent is null and this line throws, failing the test.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeHoldsAppWallAsksForStorageExplainsADenialAndShowsThePrivacyPolicy() {
        Activity home = open(PhotoSuitMainActivity.class, null);
        LinearLayout strip = home.findViewById(R.id.recyclerView_layout);
        assertTrue(strip.getChildAt(0) instanceof LinearLayout);

        // Opening home should have asked for external storage write access alone.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Answering with a denial should show the string passed as the error text.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(home.getString(R.string.runtime_permissions_txt), ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.policy_layout).performClick();
        assertEquals(home.getString(R.string.privacy_policy_txt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void grantedStorageIsNotAskedAgain() {
        // Granted before home opens, the permission is never requested, matching the check in
        // requestAppPermissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(open(PhotoSuitMainActivity.class, null)).getLastRequestedPermission());
    }

    @Test
    public void startOpensSelectWhoseButtonsOpenEditorAndCreationsAndBackReturnsHome() {
        Activity home = open(PhotoSuitMainActivity.class, null);
        home.findViewById(R.id.start_layout).performClick();
        // The intent home started is the one select is opened with.
        Activity select = open(SelectPhotoActivity.class, startedBy(home, SelectPhotoActivity.class));

        select.findViewById(R.id.Start_edit).performClick();
        startedBy(select, ImagePickerActivity.class);
        select.findViewById(R.id.mycreation_edit).performClick();
        startedBy(select, MySavedImages.class);
        // Back from select should go to home rather than just close.
        select.onBackPressed();
        startedBy(select, PhotoSuitMainActivity.class);
    }

    @Test
    public void backOpensExitWhoseYesClosesAndNoReturnsHome() {
        Activity home = open(PhotoSuitMainActivity.class, null);
        home.onBackPressed();
        // Back on home finishes it and starts the exit screen instead of leaving.
        assertTrue(home.isFinishing());
        Intent exit = startedBy(home, SuitExitActivity.class);

        Activity leaving = open(SuitExitActivity.class, exit);
        // Clears intents recorded so far, so the null check below sees only what yes starts.
        shadowOf(leaving).clearNextStartedActivities();
        leaving.findViewById(R.id.yes).performClick();
        assertTrue(leaving.isFinishing());
        assertNull(shadowOf(leaving).getNextStartedActivity());

        // A second exit screen from the same intent tests no.
        Activity staying = open(SuitExitActivity.class, exit);
        staying.findViewById(R.id.no).performClick();
        assertTrue(staying.isFinishing());
        startedBy(staying, PhotoSuitMainActivity.class);
    }
}
