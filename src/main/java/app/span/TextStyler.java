/*
 * An interface for objects that hold a context and can style text with a text appearance. Its
 * defaults convert numbers from dp to pixels as float or int and colour all or part of a text.
 * Each does this by delegating to ContextHost.ContextHostExt with this object as the host. The
 * last default applies a text appearance using the host's context.
 */
package app.span;

import app.codec.ContextHost;

import android.text.SpannableString;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface TextStyler extends ContextHost {
   @NotNull
   SpannableString styleText(@NotNull CharSequence text, @StyleRes int styleRes);

   public static final class TextStylerDefaults {
      public static float asFloat(@NotNull TextStyler $this, @NotNull Number $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ContextHost.ContextHostExt.dpToPx((ContextHost)$this, $receiver);
      }

      public static int asInt(@NotNull TextStyler $this, @NotNull Number $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ContextHost.ContextHostExt.dpToPxInt((ContextHost)$this, $receiver);
      }

      @NotNull
      public static SpannableString colorText(@NotNull TextStyler $this, @NotNull CharSequence $receiver, @ColorRes int color) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ContextHost.ContextHostExt.colorText((ContextHost)$this, $receiver, color);
      }

      @NotNull
      public static SpannableString colorRange(@NotNull TextStyler $this, @NotNull CharSequence $receiver, int start, int length, @ColorRes int color) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // The range is given as a start and a length, which are passed on unchanged.
         return ContextHost.ContextHostExt.colorRange((ContextHost)$this, $receiver, start, length, color);
      }

      @NotNull
      public static SpannableString appearanceText(@NotNull TextStyler $this, @NotNull CharSequence $receiver, @StyleRes int styleRes) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         // Applies the style over the whole text. A SpannableString receiver is styled in place,
         // and other text is copied first.
         return SpanUtilsKt.textAppearance($receiver, ((ContextHost)$this).getContext(), styleRes);
      }
   }
}
