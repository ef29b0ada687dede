/*
 * Ties a busy token to a promise, so the token is released when the promise delivers a result and
 * also when it reports a failure. The success handler is attached first, and the failure handler
 * is attached to the promise that subscribe returns. The promise returned by onFailure is then
 * wrapped in a ProgressPromise together with the token and the original promise.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.progress2.BusyToken;

import org.jetbrains.annotations.NotNull;

public final class ProgressJobs {
    @NotNull
    public static final <Param, Result> Promise<Param, Result> withProgress(@NotNull Promise<Param, Result> $this$withProgress, @NotNull final BusyToken progressSwitcher) {
        Intrinsics.checkNotNullParameter($this$withProgress, "<this>");
        Intrinsics.checkNotNullParameter(progressSwitcher, "progressSwitcher");
        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.stopProgressOnSuccess((Result) value);
                return Unit.INSTANCE;
            }

            /**
             * The result is ignored; only the token release matters.
             */
            public final void stopProgressOnSuccess(Result ignore) {
                progressSwitcher.release();
            }
        }
        final Function1 stopProgressOnSuccess = new SuccessHandler();
        Promise<Param, Result> subscribed = $this$withProgress.subscribe(given -> applyHandler(stopProgressOnSuccess, given));
        final class FailureHandler extends Lambda implements Function1 {
            FailureHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.stopProgressOnFailure((Exception) value);
                return Unit.INSTANCE;
            }

            public final void stopProgressOnFailure(Exception ignore) {
                progressSwitcher.release();
            }
        }
        final Function1 stopProgressOnFailure = new FailureHandler();
        Promise<Param, Result> withFailureHandler = subscribed.onFailure(given -> applyErrorHandler(stopProgressOnFailure, given));
        return (Promise)(new ProgressPromise(withFailureHandler, progressSwitcher, $this$withProgress));
    }
    /**
     * Static forwarders that null-check the Kotlin function and invoke it with the delivered value
     * or exception.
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
