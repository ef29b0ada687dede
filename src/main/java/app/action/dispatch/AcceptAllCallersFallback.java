package app.action.dispatch;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import app.action.Action2;

import org.jetbrains.annotations.NotNull;

/**
 * Caller filter that returns true for every action. bindResolvedActionWithDefaults uses it when
 * bit 2 is set.
 */
public final class AcceptAllCallersFallback extends o0 implements l {
    public static final AcceptAllCallersFallback INSTANCE = new AcceptAllCallersFallback();

    public AcceptAllCallersFallback() {
        super(1);
    }

    @NotNull
    public final Boolean accept(@NotNull Action2 it) {
        m0.p(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object C(Object obj) {
        return accept((Action2) obj);
    }
}
