/*
 * Listener adapter that forwards every event to a Function1, checked non-null at construction, and
 * discards whatever that function returns.
 */
package app.lifecycle3;

import app.events4.Listener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaEventListener implements Listener {
    public final Function1 action;

    public LambdaEventListener(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.action = function;
    }

    @Override
    public final void onEvent(Object e) {
        this.action.invoke(e);
    }
}
