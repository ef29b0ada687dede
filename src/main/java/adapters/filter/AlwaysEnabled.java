package adapters.filter;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Enabled check that accepts every position; used by the synchronous filter part.
 */
public final class AlwaysEnabled extends o0 implements l {
    public static final AlwaysEnabled INSTANCE = new AlwaysEnabled();

    public AlwaysEnabled() {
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
