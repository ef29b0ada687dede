/*
 * Interface combining ScreenHost and ComponentBinder. Its static helper class gives implementers
 * number conversion, dispatcher choice and text colouring, mostly by delegating to
 * ContextHost.ContextHostExt with the styler itself as the first argument.
 */
package app.lifecycle.callbacks;

import app.ui.base.ScreenHost;
import app.codec.ContextHost;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.text.SpannableString;

import androidx.annotation.ColorRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface TextStyler extends ScreenHost, ComponentBinder {

    public final static class TextStyleHelpers {
        /**
         * asFloat and asInt differ only in the helper that receives the number: dpToPx or
         * dpToPxInt.
         */
        public static float asFloat(@NotNull TextStyler styler, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.dpToPx(styler, $receiver);
        }

        public static int asInt(@NotNull TextStyler styler, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.dpToPxInt(styler, $receiver);
        }

        @NotNull
        public static CoroutineDispatcher getPrimaryDispatcher(@NotNull TextStyler styler) {
            // The styler argument is ignored, and every implementer gets Dispatchers.Default.
            return Dispatchers.getDefault();
        }

        @NotNull
        public static CoroutineDispatcher getIoDispatcher(@NotNull TextStyler styler) {
            // This likewise ignores the styler and always returns Dispatchers.IO, the pool meant
            // for blocking work.
            return Dispatchers.getIO();
        }

        @NotNull
        public static SpannableString styleColor(@NotNull TextStyler styler, @NotNull CharSequence $receiver, @ColorRes int color) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.colorText(styler, $receiver, color);
        }

        @NotNull
        public static SpannableString styleRange(@NotNull TextStyler styler, @NotNull CharSequence $receiver, int start, int end, @ColorRes int color) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.colorRange(styler, $receiver, start, end, color);
        }
    }
}
