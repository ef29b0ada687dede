/*
 * Builds a validation message for a money validator by formatting the validator's money and
 * filling it, with the input's hint text, into a string resource. createMessage formats the
 * amount, then passes it through formatWithValidator to formatWithResId, which reads the string
 * from the input view's context.
 */
package app.forms.messages;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.format.MoneyFormatter;
import app.ui.forms.InputViewHolder;
import app.validation3.MoneyHolder;
import app.validation3.Validatable;

import com.dorrebex.datatypes.Money;

import java.math.BigDecimal;

public class AmountMessageFactory<VALIDATOR extends Validatable<BigDecimal> & MoneyHolder> implements MessageFactory<BigDecimal, VALIDATOR> {


    /**
     * Number of fraction digits used for an amount without a currency when empty values are not
     * allowed.
     */
    public static final int MAX_FRACTION_DIGITS = 2;

    @StringRes
    public int messageResId;
    public MoneyFormatter messageSource;

    public AmountMessageFactory(MoneyFormatter messageSource, @StringRes int messageResId) {
        this.messageSource = messageSource;
        this.messageResId = messageResId;
    }

    /**
     * Example: allowEmptyValue true gives 0 digits, false gives 2.
     */
    public static int fractionDigitsFor(boolean allowEmptyValue) {
        return allowEmptyValue ? 0 : MAX_FRACTION_DIGITS;
    }

    @Override
    public String createMessage(InputViewHolder<? , ? extends BigDecimal> viewHolder, VALIDATOR validator) {
        String formattedAmount = formatAmount(validator);
        return formatWithValidator(messageResId, viewHolder, formattedAmount, validator);
    }

    @NonNull
    public String formatWithResId(@StringRes int messageResId, InputViewHolder<? , ? extends BigDecimal> viewHolder,
            String formattedAmount) {
        Context context = viewHolder.getInputView().getContext();
        // The resource is formatted with the hint text as its first argument and the amount as its
        // second.
        return context.getString(messageResId, viewHolder.getHintText(), formattedAmount);
    }

    @NonNull
    public String formatWithValidator(@StringRes int messageResId, InputViewHolder<? , ? extends BigDecimal> viewHolder,
            String formattedAmount, VALIDATOR validator) {
        // Not final, so a subclass can use the validator; here the validator is not read and the
        // call goes straight to formatWithResId.
        return formatWithResId(messageResId, viewHolder, formattedAmount);
    }

    public final String formatAmount(VALIDATOR validator) {
        MoneyHolder moneyHolder = validator;
        Money money = moneyHolder.getMoney();
        // With a currency, formatMoney formats the whole Money; without one, only the amount is
        // formatted, with 0 or 2 fraction digits chosen by isAllowEmpty.
        if (money.getCurrency() != null) {
            return messageSource.formatMoney(money);
        }
        return messageSource.formatDecimal(money.getAmount(), fractionDigitsFor(moneyHolder.isAllowEmpty()));
    }
}
