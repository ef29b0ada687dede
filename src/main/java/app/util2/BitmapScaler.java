/*
 * Shrinks bitmaps without enlarging them. scaleDownBitmap scales by a matrix, re-encodes the
 * result as PNG and decodes it with a power-of-two sample size from calculateSampleSize, keeping
 * each side at most 2048 pixels; scaleAndCrop scales to a width and trims equal bands top and
 * bottom.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public class BitmapScaler {

	public static Bitmap scaleDownBitmap(Bitmap photo, int newWidth, int newHeight) {
		// A zero target in either axis skips all work and returns the input itself.
		if (newHeight == 0 || newWidth == 0) {
			return photo;
		}

		int width = photo.getWidth();
		int height = photo.getHeight();

		float scaleHeight = ((float) newHeight) / height;
		float scaleWidth = ((float) newWidth) / width;

		// Capping at 1 and taking the smaller factor keeps the aspect ratio: 4000x3000 into
		// 1000x1000 gives 0.25, so 1000x750.
		if (scaleHeight > 1.0f) scaleHeight = 1.0f;
		if (scaleWidth > 1.0f) scaleWidth = 1.0f;

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(Math.min(scaleWidth, scaleHeight), Math.min(scaleWidth, scaleHeight));

		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(photo, 0, 0, width, height, matrix, false);
		int finalW = resizedBitmap.getWidth();
		int finalH = resizedBitmap.getHeight();
		BitmapFactory.Options options = new BitmapFactory.Options();

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] byteArray = baos.toByteArray();

		// The bounds-only decode reads the size without allocating pixels.
		options.inJustDecodeBounds = true;
		options.inScaled = false;
		BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);

		options.inJustDecodeBounds = false;
		options.inSampleSize = calculateSampleSize(options);

		resizedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
		return resizedBitmap;

	}

	public static int calculateSampleSize(BitmapFactory.Options options) {
		int bmpWidth = options.outHeight;
		int bmpHeight = options.outWidth;
		int maxDimension = 2048;
		int inSampleSize = 1;

		if (bmpWidth > maxDimension || bmpHeight > maxDimension) {
			// A 5000-pixel side gives 5000, 2500, then 1250 at sample size 4.
			while (bmpWidth / inSampleSize > maxDimension || bmpHeight / inSampleSize > maxDimension) {
				inSampleSize *= 2; //inSampleSize must be power of 2
			}
		}
		return inSampleSize;
	}

	/**
	 * Scales a bitmap to the given width and crops its height around the center.
	 */
	public static Bitmap scaleAndCrop(final Bitmap source, final int scaleTo, final int crop) {
		if (scaleTo > source.getWidth()
				|| crop > source.getHeight()
				|| scaleTo == 0
				|| crop == 0) {
			return source;
		}
		final int width = source.getWidth();
		final int height = source.getHeight();

		final float scale = ((float) scaleTo) / width;

		final Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);

		final Bitmap scaled = Bitmap.createBitmap(source, 0, 0, width, height, matrix, false);

		// Half the excess comes off each edge: 800x1200 at width 400 becomes 400x600, and crop 300
		// gives cropy 150 and height 300; unless the scaled height exceeds crop by at least 2, it
		// is returned uncropped.
		final int cropy = (scaled.getHeight() - crop) / 2;
		if (cropy > 0) {
			return Bitmap.createBitmap(
					scaled,
					0,
					cropy,
					scaled.getWidth(),
					scaled.getHeight() - cropy * 2);
		} else {
			return scaled;
		}
	}

}
