/*
 * Lets another app take a photo into a new MediaStore image entry, asking for permissions first
 * when needed. requestImageCapture builds three pieces. A result handler forwards the Uri on
 * success and deletes the entry otherwise. An action obtains a Uri and launches the capture intent
 * with it. A permission list decides whether that action runs at once or behind a permission
 * request that falls back to onNoImage. The defaults overload supplies a Uri source that inserts
 * an entry through insertImageUri.
 */
package app.camera;

import app.activity.launch.ActivityResultExtensions;
import app.activity.launch.IntentBuilder;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.codec.ContentResolverKt;
import app.codec.ContextHost;
import app.download2.DownloadUtilsKt;
import app.flow.ValueTracking;
import app.permissions.PermissionFlowKt;
import app.permissions.PermissionRequestSource;
import app.permissions.PermissionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageCaptureUtils {
    public static final Uri createImageUri(ContextHost contextHost) {
        return createImageUriFor(contextHost);
    }

    @NotNull
    public static final <T extends IntentBuilder & PermissionRequestSource & ValueTracking & ContextHost> Action requestImageCapture(@NotNull final T t, @NotNull final Consumer<Uri> onImage, @NotNull final Action onNoImage, @NotNull final Function0<? extends Uri> imageUri) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(onImage, "onImage");
        Intrinsics.checkNotNullParameter(onNoImage, "onNoImage");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        final class ImageResultHandler extends Lambda implements Function2 {
            public ImageResultHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object param, Object result) {
                handleResult((Uri) param, (ActivityResult) result);
                return Unit.INSTANCE;
            }

            /**
             * Called with the Uri the capture was launched with, plus the activity result; only an
             * OK result keeps the entry.
             */
            public final void handleResult(@NotNull Uri param, @NotNull ActivityResult result) {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(result, "result");
                if (ActivityResultExtensions.isOk(result)) {
                    onImage.accept(param);
                    return;
                }
                // Capture gave no image: drop the prepared entry and report it
                ContentResolver contentResolver = ((ContextHost) t).getContext().getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                ContentResolverKt.deleteUri(contentResolver, param);
                onNoImage.run();
            }
        }
        // The capture launcher: ImageCaptureIntentFactory builds the intent from a Uri, and
        // ImageResultHandler receives that Uri with the result. ifNullOrAction wraps both together
        // with onNoImage.
        final Consumer consumerIfNullOrAction = ConsumerKt.ifNullOrAction(((ValueTracking) t).withValueListener(t.buildIntent(ImageCaptureIntentFactory.INSTANCE), new ImageResultHandler()), onNoImage);
        Action actionRunNow = new Action() {
            @Override
            public final void run() {
                // imageUri is invoked on every run, so with the default source each launch inserts
                // its own entry.
                consumerIfNullOrAction.accept(imageUri.invoke());
            }
        };
        // CAMERA is requested only when the app's requested-permission list contains it, because
        // the platform rejects the capture intent from an app that declares CAMERA without holding
        // it.
        boolean zContains = PermissionUtils.getRequestedPermissions(((ContextHost) t).getContext()).contains("android.permission.CAMERA");
        ArrayList<String> arrayList = new ArrayList<>();
        if (zContains) {
            arrayList.add("android.permission.CAMERA");
        }
        // Below Android 10, writing into the shared image collection also needs this permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // With nothing to ask for, the launch action is returned directly. Otherwise the returned
        // action runs the permission request for this list and continues with actionRunNow or
        // onNoImage.
        return arrayList.isEmpty() ? actionRunNow : ConsumerKt.pushValueAction(PermissionFlowKt.branchWithActions(t.createRequest(), actionRunNow, onNoImage), arrayList);
    }

    /**
     * In this defaults overload, bit 4 of i replaces imageUri with one that inserts a fresh
     * MediaStore image entry. Other bits and obj are never read.
     */
    public static Action requestImageCapture(final IntentBuilder intentBuilder, Consumer consumer, Action action, Function0 imageUri, int i, Object obj) throws PackageManager.NameNotFoundException {
        // Casts intentBuilder to ContextHost when invoked, so the default source needs a builder
        // that is also a host. The cast below requires all four types.
        final class DefaultImageUri extends Lambda<Uri> implements Function0<Uri> {
            public DefaultImageUri() {
                super(0);
            }

            @Override
            @Nullable
            public final Uri invoke() {
                return createImageUriFor((ContextHost) intentBuilder);
            }
        }
        if ((i & 4) != 0) {
            imageUri = new DefaultImageUri();
        }
        return requestImageCapture((IntentBuilder & PermissionRequestSource & ValueTracking & ContextHost) intentBuilder, consumer, action, imageUri);
    }

    public static final Uri createImageUriFor(ContextHost contextHost) {
        return insertImageUri(contextHost.getContext());
    }

    @Nullable
    public static final Uri insertImageUri(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        ContentResolver contentResolver = context.getContentResolver();
        Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        // Inserts a row into the external images collection, named by buildFileName with a jpg
        // extension. ContentResolver.insert can return null, and that null is passed straight
        // back.
        contentValues.put("_display_name", DownloadUtilsKt.buildFileName(context, "jpg"));
        Unit unit = Unit.INSTANCE;
        return contentResolver.insert(EXTERNAL_CONTENT_URI, contentValues);
    }
}
