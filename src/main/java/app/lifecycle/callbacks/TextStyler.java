package app.lifecycle.callbacks;

import app.ui.base.ScreenHost;
import app.codec.ContextHost;

import a.kz.i1;
import a.kz.n0;

import android.text.SpannableString;

import androidx.annotation.ColorRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface TextStyler extends ScreenHost, ComponentBinder {

    /**
     * Bodies for the interface's default methods. The styler is passed in as the receiver.
     */
    public final static class TextStyleHelpers {
        /**
         * Converts a dp amount to pixels as a float. asInt gives the integer form.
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
        public static n0 getPrimaryDispatcher(@NotNull TextStyler styler) {
            return i1.a();
        }

        @NotNull
        public static n0 getIoDispatcher(@NotNull TextStyler styler) {
            return i1.c();
        }

        /**
         * color is a color resource id, not a packed ARGB value.
         */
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
