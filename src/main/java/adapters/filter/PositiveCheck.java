package adapters.filter;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * True only for positions above 0, so position 0 and negative input are disabled.
 */
public final class PositiveCheck extends o0 implements l {
    public static final PositiveCheck INSTANCE = new PositiveCheck();

    public PositiveCheck() {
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
