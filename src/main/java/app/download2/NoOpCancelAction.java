package app.download2;

import a.oy.a_2;
import a.px.x1;
import a.py.o0;

// Function without arguments that does nothing.
public final class NoOpCancelAction extends o0 implements a_2 {

    /**
     * Shared stateless instance; n() only returns x1.a and has no side effects.
     */
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    /**
     * Arity 0 is passed to o0.
     */
    public NoOpCancelAction() {
        super(0);
    }

    @Override
    public Object n() {
        return x1.a;
    }

    public final void doNothing() {
    }
}
