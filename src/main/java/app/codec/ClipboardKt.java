/*
 * Copies plain text to the system clipboard. copyToClipboard gets the ClipboardManager for the
 * host's context through getClipboardManager, wraps the label and text in a plain-text ClipData,
 * and sets it as the primary clip.
 */
package app.codec;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utility functions for clipboard operations.
 */
public final class ClipboardKt {
    public static final void copyToClipboard(@NotNull ContextHost contextHost, @NotNull CharSequence label, @NotNull CharSequence text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contextHost, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        ClipboardManager clipboardManager = getClipboardManager(contextHost.getContext());
        ClipData newPlainText = ClipData.newPlainText(label, text);
        // The service lookup can return null, and in that case the copy is skipped without any
        // error.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
    }

    @Nullable
    public static final ClipboardManager getClipboardManager(@NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // ContextCompat looks the service up by class and yields null when it is unavailable.
        return ContextCompat.getSystemService(context, ClipboardManager.class);
    }
}
