package app.events3;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Returns TRUE for any argument, including null. The single INSTANCE serves every caller.
 */
public final class TrueFunction extends o0 implements l {
    @NotNull
    public static final TrueFunction INSTANCE = new TrueFunction();

    @Override
    public Object C(Object it) {
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean evaluate(Object it) {
        return true;
    }

    public TrueFunction() {
        super(1);
    }
}
