/*
 * Helpers that attach success and failure handling to an ActionResultBinding whose result is a
 * Boolean. Each registers through onResult, which sees only the Boolean, or through listen, which
 * also sees the bound value. Most variants route through onBooleanResultRun, with
 * Action.EMPTY_ACTION used when no failure branch is given. Every helper returns the binding it
 * received, typed as a Consumer, so calls can be chained.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.action.Action2;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import org.jetbrains.annotations.NotNull;

public final class ResultCallbacks {

    /**
     * Invokes the function once, right away; runOnFailure does exactly the same through
     * invokeActionAgain.
     */
    public static void runOnSuccess(Function0 action) {
        invokeAction(action);
    }

    public static void runOnFailure(Function0 action) {
        invokeActionAgain(action);
    }

    /**
     * Registers one onResult handler that runs onSuccess for true and onFailure for false, exactly
     * one per result. A null Boolean would fail on unboxing before either runs.
     */
    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onBooleanResult(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onBooleanResult, @NotNull final Function0<Unit> onSuccess, @NotNull final Function0<Unit> onFailure) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onBooleanResult, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        $this$onBooleanResult.onResult(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean success) {
                (success ? onSuccess : onFailure).invoke();
                return Unit.INSTANCE;
            }
        });
        return $this$onBooleanResult;
    }

    /**
     * Wraps the Function0 failure callback in an Action so it can share onBooleanResultRun with
     * the Action success callback; it runs only for a false result.
     */
    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onBooleanResultWithFailure(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onBooleanResultWithFailure, @NotNull final Action onSuccess, @NotNull final Function0<Unit> onFailure) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onBooleanResultWithFailure, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        onBooleanResultRun($this$onBooleanResultWithFailure, onSuccess, new Action() {
            @Override
            public final void run() {
                ResultCallbacks.invokeAction(onFailure);
            }
        });
        return $this$onBooleanResultWithFailure;
    }

    /**
     * Central registration: one onResult handler runs exactly one of the two Actions per Boolean
     * result. Example: false calls onFailure.run() and leaves onSuccess untouched.
     */
    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onBooleanResultRun(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onBooleanResultRun, @NotNull final Action onSuccess, @NotNull final Action onFailure) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onBooleanResultRun, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        $this$onBooleanResultRun.onResult(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean success) {
                (success ? onSuccess : onFailure).run();
                return Unit.INSTANCE;
            }
        });
        return $this$onBooleanResultRun;
    }

    /**
     * The success Consumer becomes an Action through ConsumerKt.pushValueAction with null rather
     * than the bound result value. Use onTrueCallback when that value is needed.
     */
    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onBooleanSuccessCallback(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onBooleanSuccessCallback, @NotNull Consumer<Object> onSuccess, @NotNull Action onFailure) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onBooleanSuccessCallback, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        onBooleanResultRun($this$onBooleanSuccessCallback, ConsumerKt.pushValueAction(onSuccess, null), onFailure);
        return $this$onBooleanSuccessCallback;
    }

    public static final void invokeAction(Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    /**
     * Goes through onSuccessRun, so a false result runs only Action.EMPTY_ACTION.
     */
    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onSuccessAction(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onSuccessAction, @NotNull final Function0<Unit> onSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onSuccessAction, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        onSuccessRun($this$onSuccessAction, new Action() {
            @Override
            public final void run() {
                ResultCallbacks.invokeActionAgain(onSuccess);
            }
        });
        return $this$onSuccessAction;
    }

    /**
     * Success-only form of onBooleanResultRun. The shared EMPTY_ACTION constant is checked for
     * null before it is registered as the false branch.
     */
    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onSuccessRun(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onSuccessRun, @NotNull Action onSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onSuccessRun, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Action empty = Action.EMPTY_ACTION;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "EMPTY");
        onBooleanResultRun($this$onSuccessRun, onSuccess, empty);
        return $this$onSuccessRun;
    }

    /**
     * Success-only form of onBooleanSuccessCallback, with Action.EMPTY_ACTION for false; the
     * consumer is still driven through pushValueAction with null.
     */
    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onSuccessCallback(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onSuccessCallback, @NotNull Consumer<Object> onSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onSuccessCallback, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Action empty = Action.EMPTY_ACTION;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "EMPTY");
        onBooleanSuccessCallback($this$onSuccessCallback, onSuccess, empty);
        return $this$onSuccessCallback;
    }

    /**
     * Same behavior as invokeAction; this is the body used by onSuccessAction and runOnFailure.
     */
    public static final void invokeActionAgain(Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    /**
     * Registers through listen, whose callback gets both the bound value and the Boolean, so
     * onSuccess receives the real value. Example: (item, true) calls onSuccess.accept(item);
     * (item, false) does nothing.
     */
    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onTrueCallback(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onTrueCallback, @NotNull final Consumer<? super P> onSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onTrueCallback, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        $this$onTrueCallback.listen(new Function2<P, Boolean, Unit>() {
            @Override
            public Unit invoke(P value, Boolean success) {
                if (success) {
                    onSuccess.accept(value);
                }
                return Unit.INSTANCE;
            }
        });
        return $this$onTrueCallback;
    }
}
