package app.util3;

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
import java.util.Arrays;

/**
 * Utility class for bitmaps
 */
public class BitmapUtils {
	/**
	 * png extension constant
	 */
	public static final String PNG_EXTENSION = ".png";

	/**
	 * Equal only when both are BitmapDrawables whose JPEG encodings at quality 100 match byte for
	 * byte. Any exception, such as another drawable type or null, gives false.
	 */
	public static boolean areDrawablesEqual(Drawable drawable1, Drawable drawable2) {
		// TODO improve image equality implementation
		try {
			Bitmap bitmap1 = ((BitmapDrawable) drawable1).getBitmap();
			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, stream1);
			stream1.flush();
			byte[] img1 = stream1.toByteArray();
			stream1.close();

			Bitmap bitmap2 = ((BitmapDrawable) drawable2).getBitmap();
			ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
			stream2.flush();
			byte[] img2 = stream2.toByteArray();
			stream2.close();
			return Arrays.equals(img1, img2);
		} catch (Exception aError) {
			return false;
		}
	}

	/**
	 * Converts view to bitmap
	 * 
	 * @param aView
	 *            a view to convert
	 * @return a converted view in bitmap representation
	 */
	public static Bitmap viewToBitmap(View aView) {
		aView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// UNSPECIFIED lets the view take its own preferred size. If that size is zero,
		// createBitmap throws IllegalArgumentException.
		aView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		aView.layout(0, 0, aView.getMeasuredWidth(), aView.getMeasuredHeight());

		Bitmap bitmap = Bitmap.createBitmap(aView.getMeasuredWidth(), aView.getMeasuredHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		aView.draw(canvas);

		return bitmap;
	}

	/**
	 * Creates Android Drawable from Android bitmap
	 * 
	 * @param aResource
	 *            a resource
	 * @param aBitmap
	 *            a bitmap
	 * @return a drawable
	 */
	public static Drawable createDrawable(Resources aResource, Bitmap aBitmap) {
		return new BitmapDrawable(aResource, aBitmap);
	}

	/**
	 * Asks the media scanner to index a saved file.
	 * 
	 * @param aContext
	 * @param aFileName plik który znalazł się w katalogu aFolder
	 * @param aFolder katalog z plikiem
	 * @return uri zeskanowanego pliku
	 */
	public final Uri scanFile(Context aContext, String aFileName, File aFolder) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		// The path is folder, separator, file name. It must match where the file was written for
		// the scan to index it.
		Uri contentUri = Uri.fromFile(new File(aFolder.toString() + File.separator + aFileName));
		mediaScanIntent.setData(contentUri);
		aContext.sendBroadcast(mediaScanIntent);
		return contentUri;
	}

	/**
	 * Writes a PNG into DCIM/Pictures, then asks the media scanner to index it. mkdir creates only
	 * the last directory level.
	 */
	public Uri saveToPicturesScanned(Bitmap aBitmap, String aFileName, Context aContext)
			throws IOException {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		aBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
				+ File.separator + "Pictures");
		dir.mkdir();
		File file = new File(dir + File.separator + aFileName);

		// the file name must not leave the target directory
		if (file.getParent() == null || !file.getParent().equals(dir.getPath())) {
			throw new IllegalArgumentException("wrong file name");
		}

		// An existing file is not an error. The stream below overwrites it.
		file.createNewFile();
		FileOutputStream statdbk = new FileOutputStream(file);
		statdbk.write(stream.toByteArray());
		statdbk.close();
		return scanFile(aContext, aFileName, dir);
	}

	/**
	 * Same write as saveToPicturesScanned without the media scan. It returns a plain file URI.
	 */
	public Uri saveToPictures(Bitmap aBitmap, String aFileName, Context aContext) throws IOException {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		aBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
				+ File.separator + "Pictures");
		dir.mkdir();
		File file = new File(dir + File.separator + aFileName);

		// the file name must not leave the target directory
		if (file.getParent() == null || !file.getParent().equals(dir.getPath())) {
			throw new IllegalArgumentException("wrong file name");
		}

		file.createNewFile();
		FileOutputStream statdbk = new FileOutputStream(file);
		statdbk.write(stream.toByteArray());
		statdbk.close();
		return Uri.fromFile(file);
	}
}
