/*
 * An empty setup accepting any Validatable. minLength and maxLength register with it after
 * applying the caller's setup themselves, and validateWithDefaults substitutes it for mask value
 * 2.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validatable;

import org.jetbrains.annotations.NotNull;

public final class NoOpSetup extends Lambda implements Function1 {
    public static final NoOpSetup INSTANCE = new NoOpSetup();

    public NoOpSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object validator) {
        invoke((Validatable) validator);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Validatable validator) {
    }
}
