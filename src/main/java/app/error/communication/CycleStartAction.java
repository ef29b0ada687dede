package app.error.communication;

import a.px.x1;
import a.py.m0;
import a.py.o0;

import app.progress2.BusyTokenProvider;

import org.jetbrains.annotations.NotNull;

/**
 * A shared instance with no state, used by bindOperationCycle as the start callback.
 */
public final class CycleStartAction extends o0 implements a.oy.l {
    public static final CycleStartAction INSTANCE = new CycleStartAction();

    public CycleStartAction() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        beginCycle((BusyTokenProvider) obj);
        return x1.a;
    }

    /**
     * Counterpart of CycleStopAction.endCycle, which releases a token fetched from the same
     * provider.
     */
    public final void beginCycle(@NotNull BusyTokenProvider bindOperationCycleIn) {
        m0.p(bindOperationCycleIn, "$this$bindOperationCycleIn");
        bindOperationCycleIn.getBusyToken().acquire();
    }
}
