/*
 * An empty setup chosen by lessOrEqualDefaults for mask value 4. The less-or-equal comparison
 * rule, including its ifAnyIsNull fallback, is then registered with no further configuration
 * applied.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;

public final class NoOpLessOrEqualSetup extends Lambda implements Function1 {
    public static final NoOpLessOrEqualSetup INSTANCE = new NoOpLessOrEqualSetup();

    public NoOpLessOrEqualSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object validator) {
        invoke((Validator<Object>) validator);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Validator<Object> validator) {
    }
}
