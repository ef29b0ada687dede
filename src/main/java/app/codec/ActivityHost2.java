/*
 * Declares a host that exposes a FragmentActivity as its context, plus static Helpers that each
 * null-check their receiver argument and forward it, with the host, to the matching method of
 * ResourceHost.Helpers or ActivityHost.Helpers. Pixel conversion and coloured text go to
 * ResourceHost.Helpers, while component attachment and toggle listeners go to
 * ActivityHost.Helpers. No helper adds logic of its own beyond that check.
 */
package app.codec;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiComponent;

public interface ActivityHost2 extends ActivityHost {
    /**
     * Implementations must supply a non-null FragmentActivity.
     */
    @NotNull
    FragmentActivity getContext();

    public static final class Helpers {
        public static float toPxFloat(@NotNull ActivityHost2 host, @NotNull Number number) {
            Intrinsics.checkNotNullParameter(number, "$receiver");
            return ResourceHost.Helpers.toPxFloat(host, number);
        }

        public static int toPx(@NotNull ActivityHost2 host, @NotNull Number number) {
            Intrinsics.checkNotNullParameter(number, "$receiver");
            return ResourceHost.Helpers.toPx(host, number);
        }

        public static void attach(@NotNull ActivityHost2 host, @NotNull UiComponent component) {
            Intrinsics.checkNotNullParameter(component, "$receiver");
            ActivityHost.Helpers.attach(host, component);
        }

        public static void onToggle(@NotNull ActivityHost2 host, @NotNull View view, @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter(view, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ActivityHost.Helpers.onToggle(host, view, action);
        }

        @NotNull
        public static SpannableString colored(@NotNull ActivityHost2 host, @NotNull CharSequence text, @ColorRes int color) {
            Intrinsics.checkNotNullParameter(text, "$receiver");
            return ResourceHost.Helpers.colored(host, text, color);
        }

        /**
         * start, end and color are passed through as given, so any range handling belongs to
         * ResourceHost.Helpers.coloredRange.
         */
        @NotNull
        public static SpannableString coloredRange(@NotNull ActivityHost2 host, @NotNull CharSequence text, int start, int end, @ColorRes int color) {
            Intrinsics.checkNotNullParameter(text, "$receiver");
            return ResourceHost.Helpers.coloredRange(host, text, start, end, color);
        }
    }
}
