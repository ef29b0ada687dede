package adapters.filter;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Same always-true check, chosen when bit 32 of the defaults mask is set.
 */
public final class AlwaysEnabledAlt extends o0 implements l {
    public static final AlwaysEnabledAlt INSTANCE = new AlwaysEnabledAlt();

    public AlwaysEnabledAlt() {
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
