/*
 * Runnable that executes an OkHttp call synchronously and closes the response at once, discarding
 * its body. Any throwable, including network errors, is caught and its failure value dropped, so
 * run returns normally and the caller gets no outcome.
 */
package app.network.call;

import okhttp3.Call;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExecuteRunnable implements Runnable {

    @NotNull
    public final Call okCall;

    public ExecuteRunnable(@NotNull Call okCall) {
        Intrinsics.checkNotNullParameter(okCall, "okCall");
        this.okCall = okCall;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Result.Companion companion = Result.Companion;
            this.okCall.execute().close();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }
}
