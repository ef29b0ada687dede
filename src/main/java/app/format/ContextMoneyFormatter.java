/*
 * Adapts com.dorrebex Money values to the Money2-based formatting inherited from MoneyFormatter3,
 * converting them with simpleMoneyOf. The constructors only forward to MoneyFormatter3, and the
 * injected one uses AppContext.getInstance() as its context.
 */
package app.format;

import android.content.Context;

import androidx.annotation.Nullable;

import app.money.Money2;
import app.util2.AppContext;

import com.dorrebex.datatypes.Money;

import java.math.BigDecimal;
import java.text.NumberFormat;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Injectable {@link MoneyFormatter} that uses the context from {@link AppContext#getInstance()}.
 */
public class ContextMoneyFormatter extends MoneyFormatter3 implements MoneyFormatter {

    @Inject
    public ContextMoneyFormatter() {
        super(AppContext.getInstance());
    }

    @Nullable
    public static Money2 simpleMoneyOf(Money money) {
        // A null money or a null amount gives null. A null currency keeps the amount and gives a
        // null currency code.
        if (money == null) {
            return null;
        }
        BigDecimal amount = money.getAmount();
        return amount == null
                ? null
                : new SimpleMoney(
                        amount,
                        money.getCurrency() == null ? null : money.getCurrency().getCode());
    }

    @NotNull
    @Override
    public String formatCurrency(Money money) {
        // A null from simpleMoneyOf is passed on to formatCurrencyValue unchanged.
        return formatCurrencyValue(simpleMoneyOf(money));
    }

    @NotNull
    @Override
    public String formatMoney(Money money) {
        // Uses the same conversion as formatCurrency, but the text comes from formatWithCurrency.
        return formatWithCurrency(simpleMoneyOf(money));
    }

    public ContextMoneyFormatter(@NotNull NumberFormat numberFormat, String currencyMask, MoneyFormatter3.PairFormatter pairFormatter) {
        super(numberFormat, currencyMask, pairFormatter);
    }

    public ContextMoneyFormatter(NumberFormat moneyFormat) {
        super(moneyFormat);
    }

    public ContextMoneyFormatter(Context context) {
        super(context);
    }
}
