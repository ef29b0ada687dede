/*
 * Writes a transaction confirmation's raw data to a file in the app's cache directory and opens it
 * in an external PDF viewer. execute calls writePdfToCache first. That method checks the file name
 * with resolveInCacheDir, maps the file to a content URI through FileProvider, and writes the
 * bytes through the content resolver. The URI is then sent in a view intent that grants read
 * access. If no viewer handles the intent, a store search for a PDF reader is opened instead, and
 * then the action completes with null.
 */
package app.confirmation.pdf;

import app.util2.AppContext;
import app.action8.CallerPresenter;
import app.window.SimpleWindow2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class PdfOpenHandler extends CallerPresenter<TransactionConfirmationAction, Void, SimpleWindow2> {

	@NonNull
	public final Uri writePdfToCache() {
		// The file name comes from the confirmation value, so it is resolved against the cache
		// directory and rejected if it points outside it.
		File cacheFile = resolveInCacheDir(getActionHelper().getContext().getCacheDir(), getActionCaller().getValue().getFileName());
		// getUriForFile fails unless this authority matches a FileProvider declared for the app
		// whose paths cover the cache directory.
		Uri contentUri = FileProvider.getUriForFile(getActionHelper().getContext(), "eu.pelravex.mobilebanking.invest.cache", cacheFile);
		OutputStream output = null;
		try {
			// Opening for writing through the resolver creates the file or truncates one of the
			// same name left from an earlier run.
			output = AppContext.getInstance().getContentResolver().openOutputStream(contentUri);
			output.write(getActionCaller().getValue().getRawData().getBytes());
		} catch (FileNotFoundException e) {
			// Both failures become unchecked IllegalStateException, so execute stops before any
			// viewer is launched.
			throw new IllegalStateException("File not found!", e);
		} catch (IOException e) {
			throw new IllegalStateException("Unable to write to file!", e);
		} finally {
			// output is still null if opening failed, so only an opened stream is closed, and a
			// failure while closing is ignored.
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {}
			}
		}
		return contentUri;
	}

	/**
	 * Both paths are made canonical so '..' segments and symbolic links are resolved before the
	 * prefix test. The appended separator stops a sibling such as cache2 from passing as being
	 * under cache, and it also rejects a name that resolves to the directory itself. Example:
	 * cacheDir /data/cache with name ../x gives /data/x, which fails.
	 */
	private static File resolveInCacheDir(File cacheDir, String fileName) {
		File file = new File(cacheDir, fileName);
		try {
			String basePath = cacheDir.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			if (!filePath.startsWith(basePath + File.separator)) {
				throw new IllegalStateException("Invalid file name!");
			}
		} catch (IOException e) {
			throw new IllegalStateException("Invalid file name!", e);
		}
		return file;
	}

	@Override
	public void execute(final TransactionConfirmationAction action) {
		Uri u = writePdfToCache();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(u, "application/pdf");
		// the viewer needs read access to the content URI
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			getActionHelper().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			try {
				// No app handles a PDF, so the market scheme is tried; if that is not handled
				// either, the web store search page is opened.
				getActionHelper().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=PDFreader&c=apps")));
			} catch (ActivityNotFoundException ee) {
				getActionHelper().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + "play.google.com/store/search?q=PDF reader&c=apps")));
			}
		}
		complete(null);
	}
}
