/*
 * Runs a wrapped action only while a predicate returns true, and builds two-way branches from that
 * test. run skips the action when the predicate is false. The guarded variants return a new Action
 * that runs the main action on true and a given fallback on false.
 */
package app.binding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalAction implements Action {

    @org.jetbrains.annotations.NotNull
    public final Function0<Boolean> predicate;
    @org.jetbrains.annotations.NotNull
    public final Action action;

    public ConditionalAction(@org.jetbrains.annotations.NotNull Function0<Boolean> predicate, @org.jetbrains.annotations.NotNull Action mainAction) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Intrinsics.checkNotNullParameter(mainAction, "mainAction");
        this.predicate = predicate;
        this.action = mainAction;
    }

    @Override
    public void run() {
        // Function0<Boolean> returns a boxed Boolean, so a null result throws NullPointerException
        // when it is unboxed here.
        if (predicate.invoke()) {
            action.run();
        }
    }

    @org.jetbrains.annotations.NotNull
    public final Action guardedRun(@org.jetbrains.annotations.NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return guarded(new ActionFromSupplier(action));
    }

    @org.jetbrains.annotations.NotNull
    public final Action guarded(@org.jetbrains.annotations.NotNull Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return () -> {
            runBranch(ConditionalAction.this, action);
        };
    }

    @org.jetbrains.annotations.NotNull
    public final <T> Action guardedConsumer(@org.jetbrains.annotations.NotNull Consumer<T> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The consumer is adapted to an Action through ConsumerKt.pushValueAction with a null
        // argument before it becomes the fallback.
        return guarded(ConsumerKt.pushValueAction(action, null));
    }

    /**
     * Runs the main action if the predicate holds, the fallback otherwise
     */
    public static final void runBranch(ConditionalAction conditionalAction, Action fallback) {
        Intrinsics.checkNotNullParameter(conditionalAction, "this$0");
        Intrinsics.checkNotNullParameter(fallback, "$action");
        // The predicate is invoked on every call, so a guarded action created once still follows
        // later changes in the condition.
        if (conditionalAction.predicate.invoke().booleanValue()) {
            conditionalAction.action.run();
            return;
        }
        fallback.run();
    }

}
