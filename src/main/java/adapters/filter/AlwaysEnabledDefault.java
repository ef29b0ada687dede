package adapters.filter;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Always-true check used when bit 64 leaves isEnabled unset in addAsyncFilterableView$default.
 */
public final class AlwaysEnabledDefault extends o0 implements l {
    public static final AlwaysEnabledDefault INSTANCE = new AlwaysEnabledDefault();

    public AlwaysEnabledDefault() {
        super(1);
    }

    @NotNull
    public final Boolean isEnabled(int i) {
        return Boolean.TRUE;
    }

    @Override
    public Object C(Object obj) {
        return isEnabled(((Number) obj).intValue());
    }
}
