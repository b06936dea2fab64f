/*
 * Loads a photo from the gallery, paints a chosen colour behind it and saves the result as a JPEG
 * in the folder that MySavedImages lists. The pick button shows a one-entry bottom sheet whose
 * Gallery entry starts a content request under PICK_IMAGE and closes the sheet; onActivityResult
 * decodes the returned picture into the photo view. The background button opens
 * ColorPickerFragment, which reports through onColorSelected, and save renders the photo view as
 * it is on screen.
 */
package com.torrazo.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torrazo.R;
import com.torrazo.backgrounderaser.editor.ColorPickerFragment;
import com.torrazo.chooser.editor.BottomSheetLayout;
import com.torrazo.creations.MySavedImages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImagePickerActivity extends AppCompatActivity implements ColorPickerFragment.onColorSelect {
    private static final int PICK_IMAGE = 1;
    BottomSheetLayout bottomSheet;
    ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker);
        bottomSheet = findViewById(R.id.bottomsheet);
        photo = findViewById(R.id.photo);

        findViewById(R.id.pick).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                TextView gallery = new TextView(ImagePickerActivity.this);
                gallery.setText("Gallery");
                gallery.setPadding(48, 48, 48, 48);
                gallery.setBackgroundColor(Color.WHITE);
                gallery.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View view){
                        // Any image type qualifies; the request code lets onActivityResult tell
                        // this result from others.
                        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                        bottomSheet.dismissSheet();
                    }
                });
                bottomSheet.showWithSheetView(gallery);
            }
        });

        findViewById(R.id.background).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                new ColorPickerFragment().show(getSupportFragmentManager(), "color");
            }
        });

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // The photo view draws the photo over its background colour.
                Bitmap bitmap = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
                // The bitmap takes the view's current size, so a 600 by 400 view yields a 600 by
                // 400 image holding photo and colour.
                photo.draw(new Canvas(bitmap));
                // An existing folder makes mkdirs return false, which is ignored here.
                MySavedImages.FOLDER.mkdirs();
                // The name carries the current time in milliseconds, so a save at 1234 writes
                // Image-1234.jpg.
                File file = new File(MySavedImages.FOLDER, "Image-" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // Quality 100 is the top of the 0 to 100 range.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    Toast.makeText(getApplicationContext(), "Saved to " + file, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // A failed write only prints the trace; no toast is shown.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onColorSelected(int color) {
        photo.setBackgroundColor(color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK and leaves the photo as it was.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                photo.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
