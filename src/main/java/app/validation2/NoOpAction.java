/*
 * A function that does nothing with the clear-error action it is given. bindWithErrorTextDefaults
 * substitutes it for onValueChange when mask value 0x10 is set, so no caller ever receives that
 * action.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object action) {
        invoke((Function0<Unit>) action);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Function0<Unit> it) {
    }
}
