/*
 * Accepts only decimals strictly greater than zero; unlike PositiveDecimalTextValidator, null
 * fails because no empty-value rule applies.
 */
package app.validation3;

import android.view.LabeledInput;

import java.math.BigDecimal;

public class PositiveDecimalValidator extends Validator<BigDecimal> {

    public PositiveDecimalValidator(LabeledInput labeledInput) {
        super(labeledInput);
    }


    @Override
    public boolean isValid(BigDecimal value) {
        return value != null && value.compareTo(BigDecimal.ZERO) > 0;
    }
}
