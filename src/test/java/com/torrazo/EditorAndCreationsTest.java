/*
 * Robolectric tests that drive the editor and the saved-images screens by clicks and check the
 * files, started intents, toasts and views they produce. They work on MySavedImages.FOLDER itself,
 * and emptyFolder runs after each test so every test starts with no saved images. Images are PNGs
 * named after their width, so the width of a shown bitmap tells which file a screen decoded.
 */
package com.torrazo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.ImageView;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.torrazo.chooser.editor.BaseViewTransformer;
import com.torrazo.chooser.editor.BottomSheetLayout;
import com.torrazo.chooser.editor.OnSheetDismissedListener;
import com.torrazo.creations.DisplyImageActivity;
import com.torrazo.creations.MySavedImages;
import com.torrazo.editor.ImagePickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.torrazo.HomeTest.open;
import static com.torrazo.HomeTest.startedBy;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The editor and My creations, on the app's real folder, emptied after each test. */
@RunWith(RobolectricTestRunner.class)
public class EditorAndCreationsTest {
    final File folder = MySavedImages.FOLDER;

    /**
     * Writes a black image width pixels wide and 3 tall as <width>.png, creating the folder first;
     * width 7 gives 7.png.
     */
    static File writeImage(File folder, int width) throws Exception {
        File file = new File(folder, width + ".png");
        folder.mkdirs();
        ImageIO.write(new BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Throws when the view shows no BitmapDrawable.
     */
    static int shownWidth(Activity activity, int imageViewId) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(imageViewId)).getDrawable()).getBitmap().getWidth();
    }

    /**
     * Opens a new MySavedImages on each call, so its count reflects the folder at that moment.
     */
    static GridView grid() {
        return open(MySavedImages.class, null).findViewById(R.id.grid);
    }

    @After
    public void emptyFolder() {
        // Files go first because File.delete removes only an empty directory.
        for (File file : folder.isDirectory() ? folder.listFiles() : new File[0]) {
            file.delete();
        }
        folder.delete();
    }

    @Test
    public void sheetDimsClosesOnTapAndItsGalleryEntryShowsThePickedPhoto() throws Exception {
        Activity editor = open(ImagePickerActivity.class, null);
        BottomSheetLayout sheet = editor.findViewById(R.id.bottomsheet);
        final List<BottomSheetLayout> dismissed = new ArrayList<>();
        sheet.addOnSheetDismissedListener(new OnSheetDismissedListener() {
            public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                dismissed.add(bottomSheetLayout);
            }
        });
        editor.findViewById(R.id.pick).performClick();
        // The overlay is child 1 while the sheet is shown; at full slide its alpha should be the
        // maximum.
        assertEquals(BaseViewTransformer.MAX_DIM_ALPHA, sheet.getChildAt(1).getAlpha(), 0.001f);
        sheet.getChildAt(1).performClick();
        assertEquals(sheet, dismissed.get(0));

        editor.findViewById(R.id.pick).performClick();
        // Child 2 is the Gallery entry; tapping it dismisses the sheet, leaving only the content.
        sheet.getChildAt(2).performClick();
        assertEquals(1, sheet.getChildCount());
        assertEquals(2, dismissed.size());
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        // A 7-pixel-wide picture answers the request, so a shown width of 7 proves it was decoded.
        File photo = writeImage(editor.getCacheDir(), 7);
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(7, shownWidth(editor, R.id.photo));
    }

    @Test
    public void chosenColourPaintsTheBackground() {
        AppCompatActivity editor = (AppCompatActivity) open(ImagePickerActivity.class, null);
        editor.findViewById(R.id.background).performClick();
        // Runs the pending fragment transaction so the dialog tagged color can be found.
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("color");
        ((ColorPicker) picker.getDialog().findViewById(R.id.picker)).getOnColorChangedListener().onColorChanged(Color.RED);
        // Red is fed straight to the picker's listener, then the select button should deliver it
        // and close the dialog.
        picker.getDialog().findViewById(R.id.colorselected).performClick();
        assertEquals(Color.RED, ((ColorDrawable) editor.findViewById(R.id.photo).getBackground()).getColor());
        assertFalse(picker.getDialog().isShowing());
    }

    @Test
    public void saveWritesAJpegThatMyCreationsLists() {
        // The folder starts empty, so the grid has no items before saving.
        assertEquals(0, grid().getCount());
        open(ImagePickerActivity.class, null).findViewById(R.id.save).performClick();
        assertTrue(folder.listFiles()[0].getName().endsWith(".jpg"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved"));
        assertEquals(1, grid().getCount());
    }

    @Test
    public void tappedCreationIsShownSharedAndDeletedAndBackReopensTheList() throws Exception {
        // Two images, 5.png and 9.png, give the grid two items; position 1 is the second in
        // listFiles order.
        writeImage(folder, 5);
        writeImage(folder, 9);
        GridView grid = grid();
        grid.performItemClick(null, 1, 1);
        Intent shown = startedBy((Activity) grid.getContext(), DisplyImageActivity.class);
        assertEquals(1, shown.getIntExtra("POS", -1));
        Activity display = open(DisplyImageActivity.class, shown);
        File[] files = folder.listFiles();
        // The shown width names the file, so this checks that POS 1 picks files[1].
        assertEquals(files[1].getName(), shownWidth(display, R.id.shareImage) + ".png");

        display.findViewById(R.id.share).performClick();
        // Sharing should write temp.jpg in external storage and start a chooser.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temp.jpg").length() > 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(display).getNextStartedActivity().getAction());
        display.findViewById(R.id.delete).performClick();
        // Deleting removes the shown file, files[1], leaving only files[0].
        assertArrayEquals(new File[]{files[0]}, folder.listFiles());
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        // Delete and then back should each reopen the list.
        startedBy(display, MySavedImages.class);
        display.onBackPressed();
        startedBy(display, MySavedImages.class);

        // The remaining file becomes empty and invalid image data is no longer accepted, so
        // decoding it fails.
        assertTrue(files[0].delete() && files[0].createNewFile());
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        display = open(DisplyImageActivity.class, null);
        display.findViewById(R.id.share).performClick();
        // With nothing to decode, sharing starts no activity.
        assertNull(shadowOf(display).getNextStartedActivity());
    }
}
