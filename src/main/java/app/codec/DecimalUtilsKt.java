/*
 * Null-aware and sign checks, scale-insensitive comparison, division with fixed rounding, zero
 * stripping and small conversions for BigDecimal. Equality and zero tests all go through compareTo
 * (via isEqualTo and BIG_ZERO), so values that differ only in scale, such as 2.0 and 2.00, count
 * as equal. The null helpers map null to zero or zero to null so callers can chain them.
 */
package app.codec;

import android.os.Build;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalUtilsKt {

    public static final boolean equalsNullable(@Nullable BigDecimal decimal, @Nullable BigDecimal other) {
        // Two nulls are equal and one null is not; otherwise values compare by value, so 1.0 and
        // 1.00 are equal here although BigDecimal.equals says they differ.
        return (decimal == null && other == null) || (decimal != null && other != null && isEqualTo(decimal, other));
    }

    @NotNull
    public static final BigDecimal coerceAtLeastZero(@NotNull BigDecimal decimal) {
        Intrinsics.checkNotNullParameter(decimal, "<this>");
        // Negative inputs become 0, e.g. -3.5 gives 0; zero and positive values come back
        // unchanged.
        return RangesKt.coerceAtLeast(decimal, BigDecimal.ZERO);
    }

    @NotNull
    public static final BigDecimal divideByInt(@NotNull BigDecimal $this$divideByInt, int divisor) {
        Intrinsics.checkNotNullParameter($this$divideByInt, "<this>");
        // This divide overload keeps the dividend's scale and rounds HALF_EVEN, e.g. 5 / 2 gives
        // 2, 7 / 2 gives 4 and 1.00 / 3 gives 0.33; a divisor of 0 throws ArithmeticException.
        BigDecimal result = $this$divideByInt.divide(new BigDecimal(divisor), RoundingMode.HALF_EVEN);
        Intrinsics.checkNotNullExpressionValue(result, "divide(...)");
        return result;
    }

    @NotNull
    public static final BigDecimal divideByLong(@NotNull BigDecimal $this$divideByLong, long divisor) {
        Intrinsics.checkNotNullParameter($this$divideByLong, "<this>");
        // Same scale and rounding rule as divideByInt, with a long divisor.
        BigDecimal result = $this$divideByLong.divide(new BigDecimal(divisor), RoundingMode.HALF_EVEN);
        Intrinsics.checkNotNullExpressionValue(result, "divide(...)");
        return result;
    }

    @NotNull
    public static final BigDecimal toPercent(@NotNull BigDecimal $this$percent) {
        Intrinsics.checkNotNullParameter($this$percent, "<this>");
        // The scale carries through, e.g. 12.50 gives 0.12 (0.125 rounded half-even) and 50 gives
        // 0.
        return divideByInt($this$percent, 100);
    }

    @NotNull
    public static final BigDecimal stripZeros(@NotNull BigDecimal decimal) {
        Intrinsics.checkNotNullParameter(decimal, "<this>");
        // From Android Q (API 29) stripTrailingZeros is used directly for all values; on older
        // releases zero values take the branch below.
        if (SdkKt.isAtLeast(Build.VERSION_CODES.Q)) {
            BigDecimal stripped = decimal.stripTrailingZeros();
            Intrinsics.checkNotNullExpressionValue(stripped, "stripTrailingZeros(...)");
            return stripped;
        } else if (BIG_ZERO(decimal)) {
            // Older platforms do not strip trailing zeros of a zero value
            BigDecimal zero = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
            return zero;
        } else {
            BigDecimal stripped = decimal.stripTrailingZeros();
            Intrinsics.checkNotNullExpressionValue(stripped, "stripTrailingZeros(...)");
            return stripped;
        }
    }

    public static final boolean isEqualTo(@NotNull BigDecimal $this$isEqualTo, @NotNull BigDecimal other) {
        Intrinsics.checkNotNullParameter($this$isEqualTo, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // compareTo ignores scale, so 2.50 and 2.5 give true.
        return $this$isEqualTo.compareTo(other) == 0;
    }

    public static final boolean hasFraction(@NotNull BigDecimal $this$hasFraction) {
        Intrinsics.checkNotNullParameter($this$hasFraction, "<this>");
        // remainder keeps the sign, e.g. 2.50 gives 0.50 and -1.5 gives -0.5, both non-zero; 3.00
        // gives 0.00, which counts as zero.
        BigDecimal remainder = $this$hasFraction.remainder(BigDecimal.ONE);
        Intrinsics.checkNotNullExpressionValue(remainder, "remainder(...)");
        return isNonZero(remainder);
    }

    public static final boolean isPositive(@NotNull BigDecimal $this$isPositive) {
        Intrinsics.checkNotNullParameter($this$isPositive, "<this>");
        return $this$isPositive.compareTo(BigDecimal.ZERO) > 0;
    }

    public static final boolean isNegative(@NotNull BigDecimal $this$isNegative) {
        Intrinsics.checkNotNullParameter($this$isNegative, "<this>");
        return $this$isNegative.compareTo(BigDecimal.ZERO) < 0;
    }

    public static final boolean isNonZero(@NotNull BigDecimal $this$isNonZero) {
        Intrinsics.checkNotNullParameter($this$isNonZero, "<this>");
        return !BIG_ZERO($this$isNonZero);
    }

    public static final boolean isNotNullOrZero(@Nullable BigDecimal $this$isNotNullOrZero) {
        return !isNullOrZero($this$isNotNullOrZero);
    }

    public static final boolean BIG_ZERO(@NotNull BigDecimal decimal) {
        Intrinsics.checkNotNullParameter(decimal, "<this>");
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        // Zero by value, so 0.000 and 0E+3 both count as zero.
        return isEqualTo(decimal, zero);
    }

    public static final boolean isNullOrZero(@Nullable BigDecimal target) {
        return target == null || BIG_ZERO(target);
    }

    // Builds the largest value with the given digit counts, e.g. 99.999
    @NotNull
    public static final BigDecimal makeDecimal(int intPartDigitsCount, int fractionalPartDigitsCount) {
        // Each index in 0 until the count maps to one "9" with no separator, and a count of 0
        // gives an empty part; counts 3 and 1 give "999" + "." + "9", parsed as 999.9.
        String intPart = CollectionsKt.joinToString(RangesKt.until(0, intPartDigitsCount), "", "", "", -1, "...", NineFillerAlt.INSTANCE);
        String fractionPart = CollectionsKt.joinToString(RangesKt.until(0, fractionalPartDigitsCount), "", "", "", -1, "...", NineFiller.INSTANCE);
        return new BigDecimal(intPart + "." + fractionPart);
    }

    @Nullable
    public static final BigDecimal nonZeroOrNull(@NotNull BigDecimal $this$nonZeroOrNull) {
        Intrinsics.checkNotNullParameter($this$nonZeroOrNull, "<this>");
        // A non-zero value is returned as the same instance, so its scale is kept.
        return !BIG_ZERO($this$nonZeroOrNull) ? $this$nonZeroOrNull : null;
    }

    @NotNull
    public static final BigDecimal orZeroDecimal(@Nullable BigDecimal $this$orZeroDecimal) {
        return nullToZero($this$orZeroDecimal);
    }

    public static final BigDecimal roundToHundreds(@NotNull BigDecimal $this$roundToHundreds) {
        Intrinsics.checkNotNullParameter($this$roundToHundreds, "<this>");
        // Scale -2 rounds to the nearest hundred with halves going up, e.g. 1250 becomes 1.3E+3
        // (1300) and 1249 becomes 1.2E+3.
        return $this$roundToHundreds.setScale(-2, RoundingMode.HALF_UP);
    }

    @NotNull
    public static final BigDecimal nullToZero(@Nullable BigDecimal $this$nullToZero) {
        if ($this$nullToZero == null) {
            $this$nullToZero = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue($this$nullToZero, "ZERO");
        }
        return $this$nullToZero;
    }
}
