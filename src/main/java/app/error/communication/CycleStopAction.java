package app.error.communication;

import a.px.x1;
import a.py.m0;
import a.py.o0;

import app.progress2.BusyTokenProvider;

import org.jetbrains.annotations.NotNull;

/**
 * A shared instance with no state, used by bindOperationCycle as the end callback.
 */
public final class CycleStopAction extends o0 implements a.oy.l {
    public static final CycleStopAction INSTANCE = new CycleStopAction();

    public CycleStopAction() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        endCycle((BusyTokenProvider) obj);
        return x1.a;
    }

    /**
     * Releases whatever token the provider returns at end time. It is the counterpart of
     * CycleStartAction.beginCycle.
     */
    public final void endCycle(@NotNull BusyTokenProvider bindOperationCycleIn) {
        m0.p(bindOperationCycleIn, "$this$bindOperationCycleIn");
        bindOperationCycleIn.getBusyToken().release();
    }
}
