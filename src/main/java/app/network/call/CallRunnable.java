/*
 * Runnable that runs a Retrofit call synchronously on whatever thread calls run and reports the
 * outcome to a callback. Any throwable from execute, such as an I/O error, is boxed as a failure
 * and passed to onFailure. Otherwise the Response goes to onResponse. Exactly one of the two is
 * called per run, unless onResponse itself throws, in which case the exception escapes run.
 */
package app.network.call;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CallRunnable<RESPONSE> implements Runnable {

    @NotNull
    public final Call<RESPONSE> call;

    @NotNull
    public final Callback<RESPONSE> callback;

    public CallRunnable(@NotNull Call<RESPONSE> retroCall, @NotNull Callback<RESPONSE> callback) {
        Intrinsics.checkNotNullParameter(retroCall, "retroCall");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.call = retroCall;
        this.callback = callback;
    }

    @NotNull
    public final Callback<RESPONSE> getCallback() {
        return this.callback;
    }

    @NotNull
    public final Call<RESPONSE> getCall() {
        return this.call;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Holds either the response or a boxed failure.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = this.call.execute();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // A non-2xx status still arrives here as a Response, not as a failure; only thrown errors
        // reach onFailure.
        if (!(result instanceof Result.Failure)) {
            this.callback.onResponse(this.call, (Response) result);
        }
        CallRunnable<RESPONSE> callRunnable = this;
        Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (throwable != null) {
            callRunnable.callback.onFailure(callRunnable.call, throwable);
        }
    }
}
