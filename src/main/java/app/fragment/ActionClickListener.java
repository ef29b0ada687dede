/*
 * Wraps a Kotlin no-argument function as an Action; every run call invokes it again, and nothing
 * is cached between calls.
 */
package app.fragment;

import app.binding.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements Action {
    public final Function0<Unit> action;

    public ActionClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
