/*
 * An empty setup for the e-mail pattern validator. emailDefaults uses it when mask value 1 is set,
 * so the pattern rule is registered without a custom message or other configuration.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;

public final class NoOpEmailSetup extends Lambda implements Function1 {
    public static final NoOpEmailSetup INSTANCE = new NoOpEmailSetup();

    public NoOpEmailSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object validator) {
        invoke((Validator<CharSequence>) validator);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Validator<CharSequence> validator) {
    }
}
