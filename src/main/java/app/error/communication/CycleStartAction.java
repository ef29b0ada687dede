/*
 * A singleton one-argument function that acquires the busy token of the BusyTokenProvider it
 * receives. bindOperationCycle registers it as the start callback, paired with CycleStopAction,
 * which releases the token of the same provider type.
 */
package app.error.communication;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.progress2.BusyTokenProvider;

import org.jetbrains.annotations.NotNull;

public final class CycleStartAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final CycleStartAction INSTANCE = new CycleStartAction();

    public CycleStartAction() {
        super(1);
    }

    @Override
    public Object invoke(Object provider) {
        beginCycle((BusyTokenProvider) provider);
        return Unit.INSTANCE;
    }

    public final void beginCycle(@NotNull BusyTokenProvider bindOperationCycleIn) {
        Intrinsics.checkNotNullParameter(bindOperationCycleIn, "$this$bindOperationCycleIn");
        // The token is fetched from the provider at call time and not cached, so the token
        // acquired is whatever the provider holds when the cycle starts.
        bindOperationCycleIn.getBusyToken().acquire();
    }
}
