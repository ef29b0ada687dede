package app.activity.launch;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same list object a.qx.w0.a_5 for every input, including null; the argument is never
 * read.
 */
public final class EmptyIntentList extends a.py.o0 implements a.oy.l {

    public static final EmptyIntentList INSTANCE;

    @NotNull
    public final List emptyList(Object con) {
        return a.qx.w0.a_5;
    }

    @Override
    public Object C(Object value) {
        return a.qx.w0.a_5;
    }

    public EmptyIntentList() {
        super(1);
    }

    static {
        INSTANCE = new EmptyIntentList();
    }
}
