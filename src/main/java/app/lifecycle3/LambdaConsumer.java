/*
 * Adapts a Kotlin one-argument function to the Listener interface: each event goes straight to the
 * stored function, and its return value is dropped.
 */
package app.lifecycle3;

import app.events4.Listener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Listener {
    public final Function1 action;

    public LambdaConsumer(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.action = function;
    }

    @Override
    public final void onEvent(Object e) {
        this.action.invoke(e);
    }
}
