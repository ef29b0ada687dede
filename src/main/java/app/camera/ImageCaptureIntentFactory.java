/*
 * A stateless function, shared through INSTANCE, that turns a target Uri into an image-capture
 * Intent; requestImageCapture passes it to buildIntent.
 */
package app.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public final class ImageCaptureIntentFactory extends Lambda<Intent> implements Function1<Uri, Intent> {
    public static final ImageCaptureIntentFactory INSTANCE = new ImageCaptureIntentFactory();

    public ImageCaptureIntentFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final Intent invoke(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // These strings equal MediaStore.ACTION_IMAGE_CAPTURE and MediaStore.EXTRA_OUTPUT, so the
        // capturing app writes the full image to uri.
        Intent intentPutExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        return intentPutExtra;
    }
}
