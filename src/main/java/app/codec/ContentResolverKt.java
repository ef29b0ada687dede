/*
 * Helpers over ContentResolver: deleting a content URI, decoding the image behind a URI into a
 * Bitmap, and getting the resolver from a ContextHost's context. loadBitmap picks its decoder by
 * platform level, ImageDecoder from API 28 and MediaStore.Images.Media.getBitmap below it; both
 * paths read the image stream, so the call belongs on a worker thread.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.WorkerThread;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ContentResolverKt {

    public static final void deleteUri(@NotNull ContentResolver $this$deleteUri, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter($this$deleteUri, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Null selection and selection args mean no filter beyond the URI itself; the count of
        // deleted rows is dropped.
        $this$deleteUri.delete(uri, null, null);
    }

    @WorkerThread
    @NotNull
    public static final Bitmap loadBitmap(@NotNull ContentResolver $this$loadBitmap, @NotNull Uri uri) throws IOException {
        Bitmap bitmap;
        Intrinsics.checkNotNullParameter($this$loadBitmap, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        int version = Build.VERSION.SDK_INT;
        // ImageDecoder exists from API 28; older devices take the MediaStore path. Either path may
        // throw IOException to the caller.
        if (version >= 28) {
            ImageDecoder.Source source = ImageDecoder.createSource($this$loadBitmap, uri);
            Intrinsics.checkNotNullExpressionValue(source, "createSource(...)");
            bitmap = ImageDecoder.decodeBitmap(source);
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeBitmap(...)");
            return bitmap;
        } else {
            bitmap = MediaStore.Images.Media.getBitmap($this$loadBitmap, uri);
            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
            return bitmap;
        }
    }

    @NotNull
    public static final ContentResolver getContentResolver(@NotNull ContextHost host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        // The context is fetched from the host on every call, so the resolver follows whatever
        // context the host returns at that moment.
        ContentResolver contentResolver = host.getContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        return contentResolver;
    }
}
