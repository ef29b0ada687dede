/*
 * Handler that, for each caller action, first hands the action to a Consumer and then publishes a
 * result computed from that same action. The result function runs after the consumer, so it sees
 * the action in whatever state the consumer left it.
 */
package app.actions;

import kotlin.jvm.functions.Function1;

import app.action.dispatch.AbstractActionHandler;
import app.action.Action2;
import app.binding.Consumer;
import app.window.ManagerHolder;

import org.jetbrains.annotations.NotNull;

public class ResultFlow<A extends Action2<Result>, Result> extends AbstractActionHandler<A, Result, ManagerHolder> {

    @NotNull
    public final Consumer<? super A> action;
    @NotNull
    public final Function1<A, Result> result;

    public ResultFlow(@NotNull Consumer<? super A> action, @NotNull Function1<? super A, ? extends Result> result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.action = action;
        // The unchecked cast narrows the wildcard types to Function1<A, Result>. A function that
        // accepts any supertype of A and returns a subtype of Result fits that use.
        this.result = (Function1<A, Result>) (Function1) result;
    }

    @NotNull
    public final Consumer<? super A> getAction() {
        return this.action;
    }

    @NotNull
    public final Function1<A, Result> getResult() {
        return this.result;
    }

    @Override
    public void execute(@NotNull A caller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caller, "caller");
        this.action.accept(caller);
        setResult(this.result.invoke(caller));
    }
}
