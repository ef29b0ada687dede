/*
 * Adds helpers for jobs and promises. One builds a promise from a factory and a supplier of
 * callables. The other attaches one action to both the success path and the failure path of a
 * promise. Kotlin lambdas are adapted to consumers through small static forwarding methods.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobExtensions {
    @NotNull
    public static final <Result> Promise<Object, Result> createJobFrom(@NotNull JobFactory $this$createJobFrom, @NotNull final Function0<? extends Callable<Result>> job) {
        Intrinsics.checkNotNullParameter($this$createJobFrom, "<this>");
        Intrinsics.checkNotNullParameter(job, "job");
        // Ignores the parameter and hands out the job's callable.
        final class CallableMapper extends Lambda<Callable<Result>> implements Function1<Object, Callable<Result>> {
            CallableMapper() {
                super(1);
            }

            @Override
            @NotNull
            public final Callable<Result> invoke(@Nullable Object it) {
                // The supplier is invoked on each call, so each run gets the Callable it returns
                // at that moment; the parameter is ignored.
                return job.invoke();
            }
        }
        return $this$createJobFrom.createJob(new CallableMapper());
    }

    @NotNull
    public static final <Param, Result> Promise<Param, Result> onFinished(@NotNull Promise<Param, Result> $this$onFinished, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($this$onFinished, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        final class SuccessAction extends Lambda implements Function1 {
            SuccessAction() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.runOnSuccess((Result) value);
                return Unit.INSTANCE;
            }

            /**
             * The result is discarded and the action runs with no argument; the failure path below
             * does the same with the exception, so the action runs on either outcome.
             */
            public final void runOnSuccess(Result ignore) {
                action.invoke();
            }
        }
        final Function1 onSuccess = new SuccessAction();
        // onFailure is then called on the promise that subscribe returns.
        Promise<Param, Result> subscribed = $this$onFinished.subscribe(given -> applyHandler(onSuccess, given));
        final class FailureAction extends Lambda implements Function1 {
            FailureAction() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.runOnFailure((Exception) value);
                return Unit.INSTANCE;
            }

            public final void runOnFailure(Exception ignore) {
                action.invoke();
            }
        }
        final Function1 onFailure = new FailureAction();
        subscribed.onFailure(given -> applyErrorHandler(onFailure, given));
        // Returns the receiver, not the promise returned by subscribe or onFailure.
        return $this$onFinished;
    }
    
    /**
     * Used by the lambdas above: each forwarder checks the function for null and invokes it with
     * the given value.
     */
    public static final void applyHandler(Function1 $tmp0, Object given) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(given);
    }
    
    public static final void applyErrorHandler(Function1 $tmp0, Object given) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(given);
    }
}
