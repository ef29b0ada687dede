package adapters.filter;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Same positive-position rule, chosen by bit 256 in addHeaderedFilterView$default.
 */
public final class PositiveCheckAlt extends o0 implements l {
    public static final PositiveCheckAlt INSTANCE = new PositiveCheckAlt();

    public PositiveCheckAlt() {
        super(1);
    }

    @NotNull
    public final Boolean isPositive(int i) {
        return i > 0;
    }

    @Override
    public Object C(Object obj) {
        return isPositive(((Number) obj).intValue());
    }
}
