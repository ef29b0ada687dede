package adapters.filter;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Positive-position check used by addHeaderedTypedFilter$default, where position 0 is the header
 * and stays disabled.
 */
public final class PositiveCheckDefault extends o0 implements l {
    public static final PositiveCheckDefault INSTANCE = new PositiveCheckDefault();

    public PositiveCheckDefault() {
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
