/*
 * Contract for formatting BigDecimal values through the NumberFormat returned by getFormat.
 * DecimalFormatterDefaults holds shared bodies that implementers can call: a plain format, a
 * format with a fixed count of fraction digits that keeps the format's own rounding mode, and the
 * default-argument bridge that falls back to the value's own scale.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;

public interface DecimalFormatter {

    @NotNull
    String formatWithFractionDigits(@NotNull BigDecimal decimal, int digits);

    @NotNull
    String formatDecimal(@NotNull BigDecimal target);

    @NotNull
    NumberFormat getFormat();


    public static final class DecimalFormatterDefaults {

        @NotNull
        public static String format(@NotNull DecimalFormatter format, @NotNull BigDecimal target) {
            Intrinsics.checkNotNullParameter(target, "$receiver");
            String formatted = format.getFormat().format(target);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            return formatted;
        }

        @NotNull
        public static String formatWithDigits(@NotNull DecimalFormatter format, @NotNull BigDecimal target, int digits) {
            Intrinsics.checkNotNullParameter(target, "$receiver");
            // Mask 4 marks the rounding mode as omitted, so the format's current rounding mode is
            // used; digits 2 always gives exactly two fraction digits.
            return NumberFormatsKt.formatDecimalWithMode(format.getFormat(), target, digits, (RoundingMode) null, 4, null);
        }

        // Uses the decimal's own scale when no digit count is given
        public static String formatWithFractionDigits$default(DecimalFormatter format, BigDecimal decimal, int digits, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: formatWithFractionDigits");
            }
            // Bit 1 of mask marks digits as omitted; e.g. 1.250 has scale 3, so it is shown with
            // three fraction digits.
            return format.formatWithFractionDigits(decimal, (mask & 1) != 0 ? decimal.scale() : digits);
        }
    }
}
