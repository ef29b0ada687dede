package app.download2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Function without arguments that does nothing.
public final class NoOpCancelAction extends Lambda implements Function0 {

    /**
     * Shared stateless instance; invoke() only returns Unit.INSTANCE and has no side effects.
     */
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    /**
     * Arity 0 is passed to o0.
     */
    public NoOpCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
