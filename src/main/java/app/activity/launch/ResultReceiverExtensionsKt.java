/*
 * Shortcuts for sending a result through an ActivityResultReceiver: the cancel family sends
 * RESULT_CANCELED and the ok family sends RESULT_OK, each with an optional data Intent.
 */
package app.activity.launch;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultReceiverExtensionsKt {
    public static final void returnCanceled(@NotNull ActivityResultReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Same as returnResultWith with no data.
        returnResultWith(receiver, (Intent)null);
    }

    /**
     * Always sends RESULT_CANCELED, whatever intent is passed.
     */
    public static final void returnResultWith(@NotNull ActivityResultReceiver receiver, @Nullable Intent intent) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        receiver.returnResult(Activity.RESULT_CANCELED, intent);
    }

    /**
     * Mask bit 1 marks the intent as omitted, which makes it null; marker is not read.
     */
    public static void returnResultWithDefaults(ActivityResultReceiver receiver, Intent intent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            intent = (Intent)null;
        }
        returnResultWith(receiver, intent);
    }

    public static final void returnOk(@NotNull ActivityResultReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Mask 1 marks data as omitted, so the result is RESULT_OK with null data.
        returnOkWithDefaults(receiver, (Intent)null, 1, (Object)null);
    }

    public static final void returnOkWith(@NotNull ActivityResultReceiver receiver, @Nullable Intent data) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        receiver.returnResult(Activity.RESULT_OK, data);
    }

    /**
     * Same bit layout as returnResultWithDefaults, ending in returnOkWith.
     */
    public static void returnOkWithDefaults(ActivityResultReceiver receiver, Intent data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            data = (Intent)null;
        }
        returnOkWith(receiver, data);
    }
}
