/*
 * Supplies a fixed BigDecimal, which may be null, as a ValueSupplier so a constant limit fits
 * validators that read their limits through suppliers.
 */
package app.validation3;

import app.ui.forms.ValueSupplier;

import java.math.BigDecimal;

public final class ConstantAmount implements ValueSupplier<BigDecimal> {

    public final BigDecimal value;

    public ConstantAmount(BigDecimal value) {
        this.value = value;
    }


    @Override
    public final BigDecimal getValue() {
        return value;
    }
}
