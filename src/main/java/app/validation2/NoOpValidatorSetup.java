/*
 * An empty setup accepting any Validatable. ValidatedInput.validateDefaults substitutes it for the
 * setup argument when mask value 2 is set, so validate proceeds straight to context and
 * registration.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validatable;

import org.jetbrains.annotations.NotNull;

public final class NoOpValidatorSetup extends Lambda implements Function1 {
    public static final NoOpValidatorSetup INSTANCE = new NoOpValidatorSetup();

    public NoOpValidatorSetup() {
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
