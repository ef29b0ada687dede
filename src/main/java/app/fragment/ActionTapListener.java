/*
 * Lets a Kotlin no-argument function serve as an Action, calling it once per run and discarding
 * its result.
 */
package app.fragment;

import app.binding.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTapListener implements Action {
    public final Function0<Unit> action;

    public ActionTapListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
