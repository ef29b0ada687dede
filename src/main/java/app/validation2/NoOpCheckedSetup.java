/*
 * An empty setup for must-be-true validators. checkedDefaults substitutes it for the setup
 * argument when mask value 1 is set, which leaves MustBeTrueValidator with its constructor
 * settings and context.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;

public final class NoOpCheckedSetup extends Lambda implements Function1 {
    public static final NoOpCheckedSetup INSTANCE = new NoOpCheckedSetup();

    public NoOpCheckedSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object validator) {
        invoke((Validator<Boolean>) validator);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Validator<Boolean> validator) {
    }
}
