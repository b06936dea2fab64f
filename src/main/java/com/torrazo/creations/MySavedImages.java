/*
 * Lists the saved images from a fixed folder in a grid and opens the display screen for a tapped
 * one, passing its index. Each cell decodes its file at full size into a new ImageView 300 pixels
 * tall, cropped to fill the cell's width.
 */
package com.torrazo.creations;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.torrazo.R;

import java.io.File;

public class MySavedImages extends AppCompatActivity {
    /**
     * The folder that DisplyImageActivity reads and the editor saves into.
     */
    public static final File FOLDER = new File("/sdcard/Men_Sherwani_Editor/");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_saved_images);

        // Listed in the same listFiles() order as DisplyImageActivity, which takes the index as "POS".
        File[] listFile = FOLDER.isDirectory() ? FOLDER.listFiles() : new File[0];
        // A missing folder leaves the array empty, so the grid shows no items.
        GridView grid = findViewById(R.id.grid);
        // Resource id 0 is never inflated because getView builds each cell itself.
        grid.setAdapter(new ArrayAdapter<File>(this, 0, listFile) {
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(MySavedImages.this);
                // Each call builds a fresh view and decodes the file again, ignoring convertView.
                imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getAbsolutePath()));
                return imageView;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the third cell sends POS 2.
                startActivity(new Intent(getApplicationContext(), DisplyImageActivity.class).putExtra("POS", position));
            }
        });
    }
}
