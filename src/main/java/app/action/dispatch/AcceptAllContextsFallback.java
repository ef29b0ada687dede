package app.action.dispatch;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import app.action.AmountField;

import org.jetbrains.annotations.NotNull;

/**
 * Context filter that returns true for every AmountField. bindCallbackActionWithDefaults uses it
 * when bit 4 is set.
 */
public final class AcceptAllContextsFallback extends o0 implements l {
    public static final AcceptAllContextsFallback INSTANCE = new AcceptAllContextsFallback();

    public AcceptAllContextsFallback() {
        super(1);
    }

    @NotNull
    public final Boolean accept(@NotNull AmountField it) {
        m0.p(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object C(Object obj) {
        return accept((AmountField) obj);
    }
}
