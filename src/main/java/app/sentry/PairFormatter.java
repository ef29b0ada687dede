package app.sentry;

import a.oy.l;
import a.px.h0;
import a.py.m0;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a pair into "key=value", e.g. ("a","1") gives "a=1". buildQuery uses it to write each
 * option.
 */
public final class PairFormatter extends o0 implements l {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public Object C(Object o) {
        // The argument is cast, so anything other than an h0 throws ClassCastException.
        return format((h0) o);
    }

    @NotNull
    public final String format(@NotNull h0<String, String> pair) {
        m0.q(pair, "pair");
        return (String)pair.a_5 + "=" + (String)pair.b;
    }
}
