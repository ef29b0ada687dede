/*
 * An empty setup chosen by validatorDefaults when mask value 2 is set. The predicate-based
 * Validator is then registered with only its predicate and the entry as context.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;

public final class NoOpValidationSetup extends Lambda implements Function1 {
    public static final NoOpValidationSetup INSTANCE = new NoOpValidationSetup();

    public NoOpValidationSetup() {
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
