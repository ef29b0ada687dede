package app.window;

import a.py.m0;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Fallback filter that accepts any non-null object; used when no ErrorFilterProvider filter is
 * available.
 */
public final class AcceptAllFilter extends o0 implements a.oy.l {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    public AcceptAllFilter() {
        super(1);
    }

    @Override
    public Object C(Object o) {
        accept(o);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean accept(@NotNull Object it) {
        m0.p(it, "it");
        return true;
    }
}
