/*
 * Handler for a successful response: it runs a follow-up Action, then publishes a ProcessMode
 * built from the keepAlive flag fixed at construction. The follow-up can be swapped later through
 * setAfterMessageAction. The constructor and the setter both reject null.
 */
package app.actions;

import app.action4.ActionHandler;
import app.binding.Action;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseWrapper;
import app.window.ManagerHolder;

import org.jetbrains.annotations.NotNull;

public class ActionResultFlow<STATUS extends ResponseWrapper> extends ActionHandler<STATUS, ProcessMode, ManagerHolder> {

    public final boolean keepAlive;
    @NotNull
    public Action afterMessageAction;

    public ActionResultFlow(boolean keepAlive, @NotNull Action afterMessageAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(afterMessageAction, "afterMessageAction");
        this.keepAlive = keepAlive;
        this.afterMessageAction = afterMessageAction;
    }

    @Override
    public void onSuccess(@NotNull STATUS caller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caller, "caller");
        // The follow-up runs before setResult, so it completes before the ProcessMode is
        // published; if it throws, no result is set.
        afterMessageAction.run();
        setResult(new ProcessMode(keepAlive));
    }

    @NotNull
    public final Action getAfterMessageAction() {
        return this.afterMessageAction;
    }

    public final void setAfterMessageAction(@NotNull Action action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.afterMessageAction = action;
    }
}
