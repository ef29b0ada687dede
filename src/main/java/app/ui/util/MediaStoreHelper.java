/*
 * Saves a receipt image to the shared MediaStore image collection and builds share intents for
 * image URIs. saveReceipt names the image after the receipt date, and insertImage creates a JPEG
 * row and fills it through copyUri. If any step fails, the new row is deleted and null is
 * returned, so the caller only gets a URI for a completed copy. The singleton and its date format
 * are shared by all callers.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaStoreHelper {

    public static final MediaStoreHelper INSTANCE;
    public static final SimpleDateFormat dateFormat;

    static {
        INSTANCE = new MediaStoreHelper();
        // Pattern used to build image titles; Locale.ENGLISH keeps digits and separators
        // independent of the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    }

    private MediaStoreHelper() {
    }

    /**
     * Copies in 1 KB chunks. An IOException while opening or copying is rethrown wrapped in a
     * RuntimeException.
     */
    public final void copyUri(@NotNull ContentResolver contentResolver, @NotNull Uri sourceUri, @NotNull Uri destinationUri) {
        // Each Intrinsics check fails fast with an exception naming the parameter when a null is
        // passed.
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");

        InputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(contentResolver.openInputStream(sourceUri));
            out = new BufferedOutputStream(contentResolver.openOutputStream(destinationUri));
            byte[] buf = new byte[1024];
            int read;
            while ((read = in.read(buf)) != -1) {
                out.write(buf, 0, read);
            }
            // Flushes the buffered output before the streams are closed in finally, so the last
            // partial buffer is written.
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @NotNull
    public final Intent createShareIntent(@NotNull List<? extends Uri> uris) {
        Intrinsics.checkNotNullParameter(uris, "uris");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/jpeg");
        // putParcelableArrayListExtra takes an ArrayList, so the given list is copied into one.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList(uris));
        // The read grant lets the receiving app read the shared content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return intent;
    }

    @NotNull
    public final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    @Nullable
    public final Uri insertImage(@NotNull ContentResolver contentResolver, @NotNull Uri source, @NotNull String title, @NotNull String description) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");

        ContentValues values = new ContentValues();
        // The title gets a .jpg suffix, but the display name is stored without it.
        values.put("title", title + ".jpg");
        values.put("_display_name", title);
        values.put("description", description);
        values.put("mime_type", "image/jpeg");

        // MediaStore expects date_added in seconds and datetaken in milliseconds. For example,
        // 12,345 ms becomes 12 s here.
        values.put("date_added", System.currentTimeMillis() / ((long) 1000));
        values.put("datetaken", System.currentTimeMillis());

        Uri uri = null;
        try {
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                // The provider returned no row, so there is nothing to copy into or clean up.
                return null;
            }

            INSTANCE.copyUri(contentResolver, source, uri);
            return uri;
        } catch (Exception e) {
            if (uri != null) {
                // The copy failed after the row was created, for example with the RuntimeException
                // from copyUri, so the incomplete row is removed before returning null.
                contentResolver.delete(uri, null, null);
            }
            return null;
        }
    }

    public final boolean saveReceipt(@NotNull ReceiptData receiptData, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(receiptData, "receiptData");
        Intrinsics.checkNotNullParameter(context, "context");

        // Gives a name like receipt_ followed by the date in yyyy-MM-dd HH:mm:ss form; it is used
        // as both title and description.
        String receiptDate = "receipt_" + dateFormat.format(receiptData.getDate());

        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");

        // Returns true only when the row exists and copyUri completed without an IOException.
        return insertImage(contentResolver, receiptData.getUri(), receiptDate, receiptDate) != null;
    }
}
