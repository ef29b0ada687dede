/*
 * Styles number text whose whole part and fraction need different looks. The split takes the
 * decimal separator from the implementer's NumberFormat and cuts the text just before it. The
 * styling helpers then either give each half its own text appearance or shrink only the fraction
 * to a pixel size, and join the halves. They reach splitting and per-half styling through the
 * interface methods splitAtSeparator and styleString, so the implementation's own versions of
 * those run.
 */
package app.span;

import kotlin.text.StringsKt;
import app.codec.ContextProvider;

import android.text.SpannableString;

import androidx.annotation.Px;
import androidx.annotation.StyleRes;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface LocalizedStyler extends ContextProvider {
   @NotNull
   SpannableString styleString(@NotNull String text, @StyleRes int styleId);

   @NotNull
   NumberFormat getNumberFormat();

   @NotNull
   Pair<String, String> splitAtSeparator(@NotNull String text);

   @NotNull
   CharSequence styleSplitText(@NotNull String text, @StyleRes int wholeStyleId, @StyleRes int fractionStyleId);

   @NotNull
   CharSequence resizeText(@NotNull String text, @Px int fractionSize);

   public static final class LocalizedStylerDefaults {
      /**
       * Yields a separator only when the number format is a DecimalFormat with symbols. Any other
       * NumberFormat gives null, and splitAtDecimal then treats the text as having no fraction.
       */
      public static Character getDecimalSeparator(LocalizedStyler $this) {
         NumberFormat format = $this.getNumberFormat();
         DecimalFormat decimalFormat;
         if (format instanceof DecimalFormat) {
            decimalFormat = (DecimalFormat)format;
         } else {
            decimalFormat = null;
         }

         if (decimalFormat != null) {
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            if (symbols != null) {
               return symbols.getDecimalSeparator();
            }
         }

         return null;
      }

      // Splits the text before the decimal separator; the separator stays with the second part
      @NotNull
      public static Pair<String, String> splitAtDecimal(@NotNull LocalizedStyler $this, @NotNull String $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Character separator = getDecimalSeparator($this);
         if (separator != null) {
            // Finds the first occurrence, case-sensitive, starting at index 0. A later repeated
            // separator stays inside the fraction, so "1.2.3" with '.' gives "1" and ".2.3".
            int separatorIndex = StringsKt.indexOf($receiver, separator, 0, false);
            // With no separator found, the whole text is the first part and the fraction is empty,
            // so "42" yields "42" and "".
            if (separatorIndex < 0) {
               return new Pair<>($receiver, "");
            }
            String whole = $receiver.substring(0, separatorIndex);
            Intrinsics.checkNotNullExpressionValue(whole, "substring(...)");
            String fraction = $receiver.substring(separatorIndex, $receiver.length());
            Intrinsics.checkNotNullExpressionValue(fraction, "substring(...)");
            return new Pair<>(whole, fraction);
         }

         return new Pair<>($receiver, "");
      }

      @NotNull
      public static CharSequence styleDecimalText(@NotNull LocalizedStyler $this, @NotNull String $receiver, @StyleRes int wholeStyleId, @StyleRes int fractionStyleId) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Pair result = $this.splitAtSeparator($receiver);
         String whole = (String)result.component1();
         String fraction = (String)result.component2();
         // Each half gets its own full-length appearance span. The styled whole part is copied
         // into a builder and the styled fraction is appended, so the result carries both spans
         // side by side.
         return SpanUtilsKt.appendToString($this.styleString(whole, wholeStyleId), $this.styleString(fraction, fractionStyleId));
      }

      @NotNull
      public static CharSequence resizeDecimalText(@NotNull LocalizedStyler $this, @NotNull String $receiver, @Px int fractionSize) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Pair result = $this.splitAtSeparator($receiver);
         String whole = (String)result.component1();
         String fraction = (String)result.component2();
         // Only the fraction gets a span, an AbsoluteSizeSpan in pixels. The whole part keeps the
         // surrounding text size.
         return SpanUtilsKt.appendText(SpanUtilsKt.toSpannableBuilder((CharSequence)whole), SpanUtilsKt.absoluteSize((CharSequence)fraction, fractionSize));
      }

      @NotNull
      public static SpannableString styleDecimalLabel(@NotNull LocalizedStyler $this, @NotNull String $receiver, @StyleRes int styleId) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SpanUtilsKt.textAppearance((CharSequence)$receiver, ((ContextProvider)$this).getContext2(), styleId);
      }
   }
}
