/*
 * An empty setup chosen by notEmptyDefaults for mask value 1. notEmptyEmail and NotEmptyValidator
 * both reach it that way, so their not-empty checks carry no custom message.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;

public final class NoOpNotEmptySetup extends Lambda implements Function1 {
    public static final NoOpNotEmptySetup INSTANCE = new NoOpNotEmptySetup();

    public NoOpNotEmptySetup() {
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
