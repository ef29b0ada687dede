/*
 * An empty setup that equalToInputDefaults uses when mask value 2 is set. The EqualityValidator
 * comparing against another input is then registered with no added configuration at all.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;

public final class NoOpEqualToInputSetup extends Lambda implements Function1 {
    public static final NoOpEqualToInputSetup INSTANCE = new NoOpEqualToInputSetup();

    public NoOpEqualToInputSetup() {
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
