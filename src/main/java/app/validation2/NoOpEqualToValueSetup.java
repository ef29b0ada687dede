/*
 * An empty setup that equalToDefaults passes for mask value 2. The equality check against a
 * supplied reference value is then added exactly as EqualityValidator builds it, with no extra
 * configuration.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;

public final class NoOpEqualToValueSetup extends Lambda implements Function1 {
    public static final NoOpEqualToValueSetup INSTANCE = new NoOpEqualToValueSetup();

    public NoOpEqualToValueSetup() {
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
