/*
 * A function that ignores the clear-error action it receives. bindWithErrorViewDefaults puts it in
 * place of onValueChange when mask value 8 is set, so that action reaches no caller.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpCallback extends Lambda implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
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
