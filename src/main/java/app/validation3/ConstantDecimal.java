/*
 * Wraps a fixed BigDecimal as an OptionalValueSupplier; a null value makes getOptionalValue return
 * null, which the minimum validators treat as no limit.
 */
package app.validation3;

import app.ui.forms.OptionalValueSupplier;

import java.math.BigDecimal;

public final class ConstantDecimal implements OptionalValueSupplier<BigDecimal> {

    public final BigDecimal limit;

    public ConstantDecimal(BigDecimal value) {
        limit = value;
    }

    @Override
    public final BigDecimal getOptionalValue() {
        return limit;
    }
}
