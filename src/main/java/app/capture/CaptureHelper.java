/*
 * Static helpers for image capture and picking, working in the TEMP folder of the app cache.
 * Camera results go through createTempFile, getFileUri, buildCameraIntent and getFileUriIfExists.
 * Gallery results go through getPickedUri, which copies the picked content into that folder with
 * copyToCache, getFileExtension and copyStream.
 */
package app.capture;

import org.slf4j.Logger;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class CaptureHelper {
	public static Logger LOGGER = org.slf4j.LoggerFactory.getLogger("CaptureManager");

	public static final String TEMP_DIR_NAME = "TEMP";
	public static final String IMAGE_EXTENSION = "jpg";

	/**
	 * A null intent or empty clip data gives null; otherwise only the first Uri is copied, so a
	 * three-item selection yields a copy of item 0.
	 */
	public static Uri getPickedUri(Context context, Intent resultItent) {
		if (resultItent == null) {
			return null;
		}

		// single result
		ClipData clipData = resultItent.getClipData();
		if (clipData == null) {
			return copyToCache(context, resultItent.getData());
		}

		// multiple results - only the first one is used
		if (clipData.getItemCount() == 0) {
			return null;
		}

		return copyToCache(context, clipData.getItemAt(0).getUri());
	}

	public static Intent buildPickIntent(@NonNull Context context) {
		Intent result = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		result.setType("image/*");

		return result;
	}

	public static Intent buildCameraIntent(@NonNull Context context, Uri imageFileUri) {
		Intent result = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			// Each app able to handle the capture intent gets read and write access, so the camera
			// app can write into this app's file.
			grantUriPermissions(context, result, imageFileUri);

			result.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
		} catch (Exception e) {
			// the intent is returned without the output uri
		}

		return result;
	}

	public static File createTempFile(@NonNull Context context, String prefix) throws IOException {
		File tempDir = getTempDir(context);
		// Creates an empty file named from the prefix, random digits and .jpg, such as bill
		// followed by digits and .jpg.
		return File.createTempFile(prefix, String.format(".%s", IMAGE_EXTENSION), tempDir);
	}

	public static Uri getFileUriIfExists(Context context, File captured) {
		// Missing or zero-length means no capture, because createTempFile leaves the file empty
		// until something writes to it.
		if (!captured.exists() || captured.length() == 0) {
			return null;
		}

		return getFileUri(context, captured);
	}

	public static String getFileExtension(@NonNull Context context, @NonNull Uri contentUri) {
		String fileExtension = null;

		// Content Uris take the extension from the resolver's MIME type, so image/jpeg maps to
		// jpg; other Uris use the path's file name.
		if (contentUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
			ContentResolver cr = context.getContentResolver();
			MimeTypeMap mime = MimeTypeMap.getSingleton();
			fileExtension = mime.getExtensionFromMimeType(cr.getType(contentUri));
		} else {
			fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(contentUri.getPath())).toString());
		}

		return fileExtension;
	}

	public static Uri getFileUri(Context context, File fileToUri) {
		// FileProvider throws IllegalArgumentException for a file outside the paths shared under
		// this authority.
		return FileProvider.getUriForFile(context, "eu.pelravex.mobilebanking.invest.cache", fileToUri);
	}

	public static void grantUriPermissions(@NonNull Context context, Intent intent, Uri imageFileUri) {
		List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		for (ResolveInfo resolveInfo : resInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			context.grantUriPermission(packageName, imageFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
	}

	public static Uri copyToCache(@NonNull Context context, Uri outsideUri) {
		try {
			InputStream input = context.getContentResolver().openInputStream(outsideUri);

			File tempDir = getTempDir(context);
			// The name is fixed, so each copy overwrites the previous one; a null extension gives
			// the name temp.null.
			File copy = new File(tempDir, "temp." + getFileExtension(context, outsideUri));
			copy.createNewFile();

			copyStream(input, copy);

			// Returns a file scheme Uri, not a FileProvider content Uri; any exception above
			// yields null.
			Uri copyUri = Uri.fromFile(copy);

			return copyUri;
		} catch (Exception e) {
			return null;
		}
	}

	public static File getTempDir(@NonNull Context context) {
		File tempDir = new File(context.getCacheDir(), TEMP_DIR_NAME);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		return tempDir;
	}

	public static void copyStream(InputStream input, File output) {
		try {

			OutputStream out = new FileOutputStream(output);
			byte[] buf = new byte[1024];
			int len;
			while ((len = input.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
			input.close();
		} catch (Exception e) {
			// copy failures are ignored
		}
	}
}
