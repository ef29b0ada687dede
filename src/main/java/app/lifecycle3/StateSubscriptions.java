/*
 * Subscribes a no-argument action to a provider's state stream by wrapping it in a UnitListener.
 */
package app.lifecycle3;

import app.events3.EventBusUtilsKt;
import app.events3.UnitListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StateSubscriptions {
    public static final void subscribe(@NotNull final StateProvider stateProvider, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(stateProvider, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Nothing is returned, so the subscription cannot be undone through this call.
        EventBusUtilsKt.subscribeListener(stateProvider.getStates(), new UnitListener<>(action));
    }
}
