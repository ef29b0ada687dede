package app.action.dispatch;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import app.action.Action2;

import org.jetbrains.annotations.NotNull;

/**
 * Caller filter that returns true for every action. bindCallbackActionWithDefaults uses it when
 * bit 2 is set.
 */
public final class AcceptAllCallers extends o0 implements l {
    public static final AcceptAllCallers INSTANCE = new AcceptAllCallers();

    public AcceptAllCallers() {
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
