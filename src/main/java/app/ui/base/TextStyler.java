/*
 * Combines the screen, storage and busy-token contracts into one interface and hangs static
 * helpers on the nested Defaults class. Each helper takes the styler as its first argument. They
 * cover dp-to-pixel conversion, coroutine dispatcher lookup, a menu result callback, visibility
 * observation, focusing the first edit text and colouring text.
 */
package app.ui.base;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.prefs.StorageProvider;
import app.progress2.BusyTokenProvider;
import app.fragment.FragmentViewDsl;
import app.codec.ActivityHost;
import app.codec.ContextHost;
import app.menu4.MenuScope;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorRes;

import org.jetbrains.annotations.NotNull;

/**
 * Screen mix-in for text styling. Every Defaults method passes the styler on to the
 * ActivityScreen, ContextHost or ActivityHost defaults, or to Dispatchers.
 */
public interface TextStyler extends ActivityScreen, StorageProvider, BusyTokenProvider {

    /**
     * Holder of stateless static helpers; implementations can forward their interface methods
     * here.
     */
    final class Defaults {

        /**
         * Converts a dp amount to pixels as a float through the ContextHost extension; asInt below
         * is the int variant via dpToPxInt.
         */
        public static float asFloat(@NotNull TextStyler textStyler, @NotNull Number number) {
            return ContextHost.ContextHostExt.dpToPx(textStyler, number);
        }

        public static int asInt(@NotNull TextStyler textStyler, @NotNull Number number) {
            return ContextHost.ContextHostExt.dpToPxInt(textStyler, number);
        }

        @NotNull
        public static Function1<MenuScope, Unit> createCallback(@NotNull TextStyler textStyler) {
            // The returned function is built by ActivityScreenKt for this screen, takes a
            // MenuScope and returns Unit.
            return ActivityScreen.ActivityScreenKt.createResultCallback(textStyler);
        }

        /**
         * Both dispatchers come from Dispatchers, not from the styler passed in.
         */
        @NotNull
        public static CoroutineDispatcher getDefaultDispatcher(@NotNull TextStyler textStyler) {
            return Dispatchers.getDefault();
        }

        @NotNull
        public static CoroutineDispatcher getIoDispatcher(@NotNull TextStyler textStyler) {
            return Dispatchers.getIO();
        }

        /**
         * Delegates to focusFirstEditTextOnLayout on ActivityHost with the given FragmentViewDsl.
         */
        public static void styleInto(@NotNull TextStyler textStyler, @NotNull FragmentViewDsl dsl) {
            ActivityHost.ActivityHostExt.focusFirstEditTextOnLayout(textStyler, dsl);
        }

        public static void bindVisibilityListener(@NotNull TextStyler textStyler, @NotNull View view,
                                                  @NotNull Function1<? super Boolean, Unit> action) {
            // The action receives the Boolean that observeVisibility reports for the given view
            // and returns Unit.
            ActivityScreen.ActivityScreenKt.observeVisibility(textStyler, view, action);
        }

        @NotNull
        public static SpannableString colorText(@NotNull TextStyler textStyler, @NotNull CharSequence text,
                                                @ColorRes int colorRes) {
            // Colours the whole text with a colour resource id, not a raw ARGB int; colorSpan
            // below limits the colour to a range.
            return ContextHost.ContextHostExt.colorText(textStyler, text, colorRes);
        }

        @NotNull
        public static SpannableString colorSpan(
                @NotNull TextStyler textStyler,
                @NotNull CharSequence text,
                int start,
                int end,
                @ColorRes int colorRes
        ) {
            // start and end are passed unchanged to colorRange, which applies the colour resource
            // to that part of the text.
            return ContextHost.ContextHostExt.colorRange(textStyler, text, start, end, colorRes);
        }
    }
}
