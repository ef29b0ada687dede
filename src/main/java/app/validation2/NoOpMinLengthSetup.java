/*
 * An empty setup that minLengthDefaults uses for mask value 2. minLength applies it once before
 * registering, so the MinLengthValidator keeps its length and entry as built.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;

public final class NoOpMinLengthSetup extends Lambda implements Function1 {
    public static final NoOpMinLengthSetup INSTANCE = new NoOpMinLengthSetup();

    public NoOpMinLengthSetup() {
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
