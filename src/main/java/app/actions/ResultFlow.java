package app.actions;

import a.oy.l;

import app.action.dispatch.AbstractActionHandler;
import app.command.Action2;
import app.binding.Consumer;
import app.window.ManagerHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the side-effect consumer first, then sets the result computed from the same caller.
 */
public class ResultFlow<A extends Action2<Result>, Result> extends AbstractActionHandler<A, Result, ManagerHolder> {

    @NotNull
    public final Consumer<? super A> action;
    @NotNull
    public final l<A, Result> result;

    public ResultFlow(@NotNull Consumer<? super A> action, @NotNull l<? super A, ? extends Result> result) {
        a.py.m0.p(action, "action");
        a.py.m0.p(result, "result");
        this.action = action;
        // The unchecked cast holds for calls: a function taking ? super A and returning ? extends
        // Result can serve as one from A to Result.
        this.result = (l<A, Result>) (l) result;
    }

    @NotNull
    public final Consumer<? super A> getAction() {
        return this.action;
    }

    @NotNull
    public final l<A, Result> getResult() {
        return this.result;
    }

    @Override
    public void handle(@NotNull A caller) {
        a.py.m0.p(caller, "caller");
        this.action.accept(caller);
        setResult(this.result.C(caller));
    }
}
