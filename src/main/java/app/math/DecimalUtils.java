package app.math;

import java.math.BigDecimal;

/**
 * Helpers for BigDecimal values taken from formula operands.
 */
public final class DecimalUtils {

    private DecimalUtils() {
    }

    /**
     * Drops trailing fraction zeros, so equal values get equal representations: 2.50 and 2.5 both
     * become 2.5, and 100.00 becomes 100 (never 1E+2).
     */
    public static BigDecimal normalize(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        return stripped.scale() < 0 ? stripped.setScale(0) : stripped;
    }
}
