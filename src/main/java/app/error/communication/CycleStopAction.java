/*
 * A singleton one-argument function that releases the busy token of the BusyTokenProvider it
 * receives. bindOperationCycle registers it as the end callback, paired with CycleStartAction.
 */
package app.error.communication;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.progress2.BusyTokenProvider;

import org.jetbrains.annotations.NotNull;

public final class CycleStopAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final CycleStopAction INSTANCE = new CycleStopAction();

    public CycleStopAction() {
        super(1);
    }

    @Override
    public Object invoke(Object provider) {
        endCycle((BusyTokenProvider) provider);
        return Unit.INSTANCE;
    }

    public final void endCycle(@NotNull BusyTokenProvider bindOperationCycleIn) {
        Intrinsics.checkNotNullParameter(bindOperationCycleIn, "$this$bindOperationCycleIn");
        // The token is looked up again here, so the acquire and the release touch one token only
        // while the provider keeps returning the same one.
        bindOperationCycleIn.getBusyToken().release();
    }
}
