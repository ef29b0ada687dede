package app.actions;

import a.oy.a_2;
import a.oy.l;
import a.oy.p;
import a.px.x1;

import app.command.Action2;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import org.jetbrains.annotations.NotNull;

public final class ResultCallbacks {

    /**
     * Both helpers call the function exactly once; they differ only in the static helper they go
     * through.
     */
    public static void runOnSuccess(a_2 action) {
        invokeAction(action);
    }

    public static void runOnFailure(a_2 action) {
        invokeActionAgain(action);
    }

    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onBooleanResult(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onBooleanResult, @NotNull final a_2<x1> onSuccess, @NotNull final a_2<x1> onFailure) {
        a.py.m0.p($this$onBooleanResult, "<this>");
        a.py.m0.p(onSuccess, "onSuccess");
        a.py.m0.p(onFailure, "onFailure");
        $this$onBooleanResult.onResult(new l<Boolean, x1>() {
            @Override
            public x1 C(Boolean success) {
                (success ? onSuccess : onFailure).n();
                return x1.a;
            }
        });
        // Returns the same binding so further calls can be chained on it.
        return $this$onBooleanResult;
    }

    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onBooleanResultWithFailure(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onBooleanResultWithFailure, @NotNull final Action onSuccess, @NotNull final a_2<x1> onFailure) {
        a.py.m0.p($this$onBooleanResultWithFailure, "<this>");
        a.py.m0.p(onSuccess, "onSuccess");
        a.py.m0.p(onFailure, "onFailure");
        // Wraps onFailure in an Action so both branches go through onBooleanResultRun.
        onBooleanResultRun($this$onBooleanResultWithFailure, onSuccess, new Action() {
            @Override
            public final void run() {
                ResultCallbacks.invokeAction(onFailure);
            }
        });
        return $this$onBooleanResultWithFailure;
    }

    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onBooleanResultRun(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onBooleanResultRun, @NotNull final Action onSuccess, @NotNull final Action onFailure) {
        a.py.m0.p($this$onBooleanResultRun, "<this>");
        a.py.m0.p(onSuccess, "onSuccess");
        a.py.m0.p(onFailure, "onFailure");
        $this$onBooleanResultRun.onResult(new l<Boolean, x1>() {
            @Override
            public x1 C(Boolean success) {
                (success ? onSuccess : onFailure).run();
                return x1.a;
            }
        });
        return $this$onBooleanResultRun;
    }

    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onBooleanSuccessCallback(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onBooleanSuccessCallback, @NotNull Consumer<Object> onSuccess, @NotNull Action onFailure) {
        a.py.m0.p($this$onBooleanSuccessCallback, "<this>");
        a.py.m0.p(onSuccess, "onSuccess");
        a.py.m0.p(onFailure, "onFailure");
        // onSuccess is not given the Boolean result; pushValueAction builds the success Action
        // from onSuccess and null.
        onBooleanResultRun($this$onBooleanSuccessCallback, ConsumerKt.pushValueAction(onSuccess, null), onFailure);
        return $this$onBooleanSuccessCallback;
    }

    /**
     * Calls action once; the wrapper Actions in this class rely on it.
     */
    public static final void invokeAction(a_2 action) {
        a.py.m0.p(action, "$tmp0");
        action.n();
    }

    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onSuccessAction(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onSuccessAction, @NotNull final a_2<x1> onSuccess) {
        a.py.m0.p($this$onSuccessAction, "<this>");
        a.py.m0.p(onSuccess, "onSuccess");
        onSuccessRun($this$onSuccessAction, new Action() {
            @Override
            public final void run() {
                ResultCallbacks.invokeActionAgain(onSuccess);
            }
        });
        return $this$onSuccessAction;
    }

    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onSuccessRun(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onSuccessRun, @NotNull Action onSuccess) {
        a.py.m0.p($this$onSuccessRun, "<this>");
        a.py.m0.p(onSuccess, "onSuccess");
        // Action.EMPTY makes a false result do nothing.
        Action empty = Action.EMPTY;
        a.py.m0.o(empty, "EMPTY");
        onBooleanResultRun($this$onSuccessRun, onSuccess, empty);
        return $this$onSuccessRun;
    }

    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onSuccessCallback(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onSuccessCallback, @NotNull Consumer<Object> onSuccess) {
        a.py.m0.p($this$onSuccessCallback, "<this>");
        a.py.m0.p(onSuccess, "onSuccess");
        // With Action.EMPTY as failure branch, only a true result has an effect.
        Action empty = Action.EMPTY;
        a.py.m0.o(empty, "EMPTY");
        onBooleanSuccessCallback($this$onSuccessCallback, onSuccess, empty);
        return $this$onSuccessCallback;
    }

    public static final void invokeActionAgain(a_2 action) {
        a.py.m0.p(action, "$tmp0");
        action.n();
    }

    @NotNull
    public static final <A extends Action2<Boolean>, P> Consumer<P> onTrueCallback(@NotNull ActionResultBinding<? extends A, Boolean, P> $this$onTrueCallback, @NotNull final Consumer<? super P> onSuccess) {
        a.py.m0.p($this$onTrueCallback, "<this>");
        a.py.m0.p(onSuccess, "onSuccess");
        // Uses listen instead of onResult, so the binding's value P reaches onSuccess along with
        // the flag.
        $this$onTrueCallback.listen(new p<P, Boolean, x1>() {
            @Override
            public x1 E0(P value, Boolean success) {
                // False results are ignored; a null Boolean throws NullPointerException on
                // unboxing.
                if (success) {
                    onSuccess.accept(value);
                }
                return x1.a;
            }
        });
        return $this$onTrueCallback;
    }
}
