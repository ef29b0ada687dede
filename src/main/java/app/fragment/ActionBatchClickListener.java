/*
 * Adapts a Kotlin no-argument function to the Action interface, so each run call invokes the
 * wrapped function once.
 */
package app.fragment;

import app.binding.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionBatchClickListener implements Action {
    public final Function0<Unit> action;

    public ActionBatchClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
