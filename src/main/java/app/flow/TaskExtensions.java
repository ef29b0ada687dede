/*
 * Adds helpers that attach a callback to a job. The callback is either a Kotlin no-argument
 * function run through an Action, or a consumer turned into an Action by
 * ConsumerKt.pushValueAction with a null value.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import org.jetbrains.annotations.NotNull;

public final class TaskExtensions {

    @NotNull
    public static final  <P, R> Job<P, R> thenRun(@NotNull Job<P, R> $this$thenRun, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($this$thenRun, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The anonymous Action only forwards to runAction, which null-checks the function and
        // invokes it.
        return $this$thenRun.withCallback(new Action() {
            public void run() {
                TaskExtensions.runAction(action);
            }
        });
    }

    @NotNull
    public static final <P, R> Job<P, R> thenSubscribe(@NotNull Job<P, R> $this$thenSubscribe, @NotNull final Consumer<? super Object> action) {
        Intrinsics.checkNotNullParameter($this$thenSubscribe, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Returns whatever withCallback returns.
        return $this$thenSubscribe.withCallback(ConsumerKt.pushValueAction(action, null));
    }

    public static final void runAction(Function0 $tmp0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke();
    }
}
