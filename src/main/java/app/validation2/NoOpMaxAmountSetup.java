/*
 * An empty setup that maxAmountValueDefaults uses for mask value 4. The MaxMoneyValidator is then
 * registered configured only by its amount limit and its ContextHolder currency.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class NoOpMaxAmountSetup extends Lambda implements Function1 {
    public static final NoOpMaxAmountSetup INSTANCE = new NoOpMaxAmountSetup();

    public NoOpMaxAmountSetup() {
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
