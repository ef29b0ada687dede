package app.actions;

import app.action4.ActionHandler;
import app.binding.Action;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseWrapper;
import app.window.ManagerHolder;

import org.jetbrains.annotations.NotNull;

/**
 * On success runs the follow-up action, then reports a ProcessMode built from keepAlive.
 */
public class ActionResultFlow<STATUS extends ResponseWrapper> extends ActionHandler<STATUS, ProcessMode, ManagerHolder> {

    public final boolean keepAlive;
    @NotNull
    public Action afterMessageAction;

    public ActionResultFlow(boolean keepAlive, @NotNull Action afterMessageAction) {
        a.py.m0.p(afterMessageAction, "afterMessageAction");
        this.keepAlive = keepAlive;
        this.afterMessageAction = afterMessageAction;
    }

    @Override
    public void onSuccess(@NotNull STATUS caller) {
        a.py.m0.p(caller, "caller");
        // Runs before setResult, so the follow-up action always happens before the result is
        // reported.
        afterMessageAction.run();
        setResult(new ProcessMode(keepAlive));
    }

    @NotNull
    public final Action getAfterMessageAction() {
        return this.afterMessageAction;
    }

    public final void setAfterMessageAction(@NotNull Action action) {
        a.py.m0.p(action, "<set-?>");
        this.afterMessageAction = action;
    }
}
