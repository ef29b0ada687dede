/*
 * Formats a BigDecimal with an exact number of fraction digits by briefly reconfiguring the given
 * NumberFormat. formatWithRounding saves the format's fraction-digit limits and rounding mode,
 * applies the requested ones, formats, then puts the saved settings back, so on return the
 * caller's NumberFormat has the settings it started with. formatDecimal and formatDecimalWithMode
 * route into it and supply the format's own rounding mode when none is given.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

public final class NumberFormatsKt {

    @JvmOverloads
    @NotNull
    public static final String formatDecimal(@NotNull NumberFormat $this$formatDecimal, @NotNull BigDecimal decimal, int digits) {
        Intrinsics.checkNotNullParameter($this$formatDecimal, "<this>");
        Intrinsics.checkNotNullParameter(decimal, "decimal");
        return formatDecimalWithMode($this$formatDecimal, decimal, digits, (RoundingMode)null, 4, null);
    }

    @JvmOverloads
    @NotNull
    public static final String formatWithRounding(@NotNull NumberFormat $this$formatWithRounding, @NotNull BigDecimal decimal, int digits, @NotNull RoundingMode roundingMode) {
        Intrinsics.checkNotNullParameter($this$formatWithRounding, "<this>");
        Intrinsics.checkNotNullParameter(decimal, "decimal");
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        int prevMaximumFractionDigits = $this$formatWithRounding.getMaximumFractionDigits();
        int prevMinimumFractionDigits = $this$formatWithRounding.getMinimumFractionDigits();
        RoundingMode prevRoundingMode = $this$formatWithRounding.getRoundingMode();
        // Setting both limits to digits forces a fixed width, e.g. digits 2 with HALF_UP turns
        // 3.14159 into 3.14 and 2 into 2.00, with separators from the format's locale.
        $this$formatWithRounding.setMaximumFractionDigits(digits);
        $this$formatWithRounding.setMinimumFractionDigits(digits);
        $this$formatWithRounding.setRoundingMode(roundingMode);
        String finalAvailableValue = $this$formatWithRounding.format(decimal);
        $this$formatWithRounding.setMaximumFractionDigits(prevMaximumFractionDigits);
        $this$formatWithRounding.setMinimumFractionDigits(prevMinimumFractionDigits);
        $this$formatWithRounding.setRoundingMode(prevRoundingMode);
        Intrinsics.checkNotNull(finalAvailableValue);
        return finalAvailableValue;
    }

    // Falls back to the format's current rounding mode when none is given
    public static String formatDecimalWithMode(NumberFormat format, BigDecimal decimal, int digits, RoundingMode roundingMode, int mask, Object marker) {
        // Mask 4 is the bit for an omitted rounding mode; other bits are ignored and marker is not
        // read.
        if ((mask & 4) != 0) {
            roundingMode = format.getRoundingMode();
            Intrinsics.checkNotNullExpressionValue(roundingMode, "getRoundingMode(...)");
        }
        return formatWithRounding(format, decimal, digits, roundingMode);
    }
}
