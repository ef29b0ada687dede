/*
 * Builds a message for a decimal validator from a string resource, the input's hint text, and the
 * validator's value formatted with the validator's own scale.
 */
package app.forms.messages;

import android.view.View;

import app.format.MoneyFormatter;
import app.ui.forms.InputViewHolder;
import app.validation3.ScaledValue;
import app.validation3.Validatable;

import java.math.BigDecimal;

/**
 * Number Message Factory
 */
public class NumberMessageFactory<V extends ScaledValue & Validatable<BigDecimal>> implements MessageFactory<BigDecimal, V> {

    public final MoneyFormatter messageSource;
    public int messageResId;

    public NumberMessageFactory(MoneyFormatter messageSource, int messageResId) {
        this.messageSource = messageSource;
        this.messageResId = messageResId;
    }


    @Override
    public String createMessage(InputViewHolder<? extends View, ? extends BigDecimal> viewHolder, V validator) {
        CharSequence hint = viewHolder.getHintText();
        // A null hint becomes "", so no null reaches the resource format.
        CharSequence hintText = hint != null ? hint.toString() : "";
        // formatDecimal takes its digit count from getScale, so a value of 5 with scale 2 is
        // formatted with two fraction digits.
        return viewHolder.getInputView().getResources().getString(messageResId, hintText, messageSource.formatDecimal(validator.getValue(), validator.getScale()));
    }
}
