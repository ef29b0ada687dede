/*
 * An empty setup for the Money-based minimum. minAmountDefaults passes it along for mask value 2,
 * so minAmountValue registers a MinMoneyValidator configured only by its limit and currency.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class NoOpMinAmountMoneySetup extends Lambda implements Function1 {
    public static final NoOpMinAmountMoneySetup INSTANCE = new NoOpMinAmountMoneySetup();

    public NoOpMinAmountMoneySetup() {
        super(1);
    }

    @Override
    public Object invoke(Object validator) {
        invoke((Validator<BigDecimal>) validator);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Validator<BigDecimal> validator) {
    }
}
