package app.activity.launch;

import a.px.x1;

/**
 * Shared zero-argument function that does nothing and returns the unit value.
 */
public final class NoOpAction extends a.py.o0 implements a.oy.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void doNothing() {
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object n() {
        return x1.a;
    }
}
