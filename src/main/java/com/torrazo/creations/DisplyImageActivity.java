/*
 * Shows one saved image chosen from the saved-images folder and lets the user share it as a JPEG
 * or delete its file, with ads loaded alongside. onCreate reads the "POS" extra as an index into
 * the folder's file listing, decodes that file into bit and stores its path in filepath. The share
 * handler later reads bit and the delete handler reads filepath[pos], so both depend on what
 * onCreate filled in. Back navigation and deletion both return to MySavedImages.
 */
package com.torrazo.creations;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torrazo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DisplyImageActivity extends AppCompatActivity
{
	MyAdClass myAdClass = new MyAdClass();
	ImageView imageview;
	Bitmap bit;
	File file;
	File[] listFile;
	String extStorageDirectory;
	RelativeLayout r;
	String[] filepath;
	FileOutputStream fo;
	int position;
	int pos;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		StartAppAd.disableSplash();
		setContentView(R.layout.displayimage);
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		file = MySavedImages.FOLDER;

		findViewById(R.id.share).setOnClickListener(new View.OnClickListener()
		{

			@SuppressLint("SdCardPath") @Override
			public void onClick(View v)
			{
				// Nothing to share when the folder was not a directory or the file failed to
				// decode.
				if (bit == null) return;
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// Quality 100 keeps the JPEG at maximum quality; these bytes are what gets written
				// to the temporary file below.
				bit.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

				// Write the image to a temporary file so it can be attached to the share intent
				File f = new File(Environment.getExternalStorageDirectory()
						+ File.separator + "temp.jpg");
				try {
					// createNewFile leaves an existing temp.jpg in place; the stream then
					// overwrites its contents.
					f.createNewFile();
					fo = new FileOutputStream(f);
					fo.write(bytes.toByteArray());
					fo.close();
				} catch (IOException e) {
					e.printStackTrace();
					// Without a written file the stream extra would point at stale or missing
					// data, so the share stops here.
					return;
				}
				share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temp.jpg"));
				share.putExtra(Intent.EXTRA_TEXT,"Photo Suits\n https://play.google.com/store/apps/details?id="+getApplication().getPackageName());
				try {
					startActivity(Intent.createChooser(share, "Share via"));
				}
				catch (ActivityNotFoundException ex)
				{
					// Reached when no activity can handle the chooser intent.
					Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();
				}

			}
		});
		findViewById(R.id.delete).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// pos equals position from onCreate, the one index whose path was stored.
				String imgPath = filepath[pos];
				File file = new File(imgPath);
				file.delete();
				Toast.makeText(getApplicationContext(), "File Deleted", Toast.LENGTH_LONG).show();
				// Reopens the list screen so it no longer shows the removed file.
				startActivity(new Intent(getApplicationContext(), MySavedImages.class));
				StartAppAd.showAd(DisplyImageActivity.this);

			}
		});
		// Falls back to index 0 when the extra is absent.
		position = getIntent().getIntExtra("POS", 0);
		imageview = findViewById(R.id.shareImage);
		if (file.isDirectory())
		{
			// position indexes this array directly, so it must be below listFile.length.
			listFile = file.listFiles();
			filepath = new String[listFile.length];
			pos = position;
			// Only this entry of filepath is set; the others stay null.
			filepath[position] = listFile[position].getAbsolutePath();
			bit = BitmapFactory.decodeFile(filepath[position]);
			// decodeFile returns null for unreadable or non-image files, which leaves the view
			// empty.
			if (bit != null)
			{
				imageview.setImageBitmap(bit);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// CLEAR_TOP with SINGLE_TOP reuses an existing MySavedImages instance and removes
		// activities above it instead of stacking a new copy.
		Intent intent = new Intent(getApplicationContext(), MySavedImages.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
}
