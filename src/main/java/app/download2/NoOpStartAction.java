package app.download2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Function without arguments that does nothing.
public final class NoOpStartAction extends Lambda implements Function0 {

    /**
     * Shared stateless instance; n() only returns x1.a and has no side effects.
     */
    public static final NoOpStartAction INSTANCE = new NoOpStartAction();

    /**
     * Arity 0 is passed to o0.
     */
    public NoOpStartAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return x1.a;
    }

    public final void doNothing() {
    }
}
