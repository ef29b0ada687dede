/*
 * Renders views to bitmaps and writes bitmaps as PNG files under DCIM/Pictures on external
 * storage. Both save methods share the encode-and-write steps; savePictureAndScan then calls
 * scanMediaFile, which broadcasts a media-scanner request so gallery apps index the file.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Use this class to save images to the DCIM folder of the device. This will
 * cause them to show up in the device gallery/default image browsing apps.
 */
public class ImageSaver
{
	public static final String EXTENSION_PNG = ".png";

	public static Bitmap captureView(View yourView)
	{
		// Unspecified mode lets the view pick its own size; a view that measures to zero width or
		// height makes createBitmap throw.
		int width = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int height = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

		yourView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		yourView.measure(width, height);
		yourView.layout(0, 0, yourView.getMeasuredWidth(), yourView.getMeasuredHeight());

		Bitmap bitmap = Bitmap.createBitmap(yourView.getMeasuredWidth(), yourView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		yourView.draw(canvas);

		return bitmap;
	}

	public static Drawable toDrawable(Resources resources, Bitmap bitmap)
	{
		return new BitmapDrawable(resources, bitmap);
	}

	public final Uri scanMediaFile(Context context, String imageName, File storageDir)
	{
		final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		// The URI is rebuilt from the same directory and name used when writing, so it points at
		// the saved file.
		final Uri imageUri = Uri.fromFile(new File(storageDir + File.separator + imageName));
		mediaScanIntent.setData(imageUri);
		context.sendBroadcast(mediaScanIntent);
		return imageUri;
	}

	public Uri savePictureAndScan(Bitmap bitmap, String imageName, Context context) throws IOException
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		byte[] byteArray = stream.toByteArray();

		File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Pictures");
		// mkdir creates only the last level and its result is unchecked; a missing directory
		// surfaces as an IOException below.
		storageDir.mkdir();

		File filetoSave = new File(storageDir + File.separator + imageName);
		// The name is used as given, with no extension added; an existing file is kept and then
		// overwritten by the stream below.
		filetoSave.createNewFile();

		FileOutputStream fos = new FileOutputStream(filetoSave);
		fos.write(byteArray);
		fos.close();

		return scanMediaFile(context, imageName, storageDir);
	}

	public Uri savePicture(Bitmap bitmap, String imageName, Context context) throws IOException
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		byte[] byteArray = stream.toByteArray();

		File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Pictures");
		storageDir.mkdir();

		File filetoSave = new File(storageDir + File.separator + imageName);
		filetoSave.createNewFile();

		FileOutputStream fos = new FileOutputStream(filetoSave);
		fos.write(byteArray);
		fos.close();

		// Unlike savePictureAndScan, no scan broadcast is sent before returning.
		return Uri.fromFile(filetoSave);
	}
}
