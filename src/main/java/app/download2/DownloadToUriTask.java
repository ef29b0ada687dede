/*
 * Runs one download into a document Uri. call() opens an output stream for fileUri through the
 * content resolver, hands it to the writer function together with the URL and content type, closes
 * it, and returns the same Uri. Any Exception on that path, including a missing stream, deletes
 * the document and is then rethrown.
 */
package app.download2;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class DownloadToUriTask implements Callable<Uri> {
    @NotNull
    public final Function3<OutputStream, URL, String, Unit> fileWriter;
    @NotNull
    public final URL url;
    @NotNull
    public final Uri fileUri;
    @NotNull
    public final String contentType;
    @NotNull
    public final Context context;

    public DownloadToUriTask(@NotNull Function3<? super OutputStream, ? super URL, ? super String, Unit> downloadAndWriteToFile, @NotNull URL url, @NotNull Uri fileUri, @NotNull String contentType, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(downloadAndWriteToFile, "downloadAndWriteToFile");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(context, "context");
        this.fileWriter = (Function3) downloadAndWriteToFile;
        this.url = url;
        this.fileUri = fileUri;
        this.contentType = contentType;
        this.context = context;
    }

    @Override
    @NotNull
    public Uri call() throws IOException {
        ContentResolver contentResolver = this.context.getContentResolver();
        try {
            // openOutputStream may return null. That case is handled below by throwing inside the
            // try, so the document is still deleted.
            Closeable outputStream = contentResolver.openOutputStream(this.fileUri);
            if (outputStream != null) {
                try {
                    ((Function3) this.fileWriter).invoke(outputStream, this.url, this.contentType);
                } catch (Throwable error) {
                    // Mirrors Kotlin's use block. closeFinally closes the stream and attaches any
                    // close failure as suppressed to the writer's error, and then the writer's
                    // error propagates.
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        kotlin.io.CloseableKt.closeFinally(outputStream, error);
                        throw rethrown;
                    }
                }
                // Closes the stream only on the success path. A close failure reaches the outer
                // catch and deletes the document, just like a write failure.
                outputStream.close();
            }
            if (outputStream == null) {
                throw new IllegalStateException("No OutputStream for " + this.fileUri);
            }
        } catch (Exception failure) {
            // A failed download must not leave an empty document behind
            DocumentsContract.deleteDocument(contentResolver, this.fileUri);
            throw failure;
        }

        return this.fileUri;
    }
}
