/*
 * Callback given to the raw-body call by ExecutorCall.enqueue. It converts the ResponseBody and
 * reports to the caller's callback with the ExecutorCall as the call. Without a Retrofit callback
 * executor, conversion and delivery happen on the thread that invoked onResponse. With one,
 * conversion runs on the factory's worker executor and each outcome is posted to the callback
 * executor. A conversion error goes to onFailure, so the caller gets one callback per response.
 */
package app.network.call;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class ExecutorCallback implements Callback<ResponseBody> {

    public final Callback<Object> callback;

    public final ExecutorCallAdapterFactory.ExecutorCall executorCall;

    public final ExecutorCallAdapterFactory factory;

    public ExecutorCallback(Callback<Object> callback, ExecutorCallAdapterFactory.ExecutorCall executorCall, ExecutorCallAdapterFactory factory) {
        this.callback = callback;
        this.executorCall = executorCall;
        this.factory = factory;
    }

    @Override
    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        this.callback.onFailure(this.executorCall, throwable);
    }

    @Override
    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> baseResponse) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        // Needs the factory's retrofit field to be set; otherwise getRetrofit throws here on the
        // first response.
        Executor custom = this.factory.getRetrofit().callbackExecutor();
        if (custom == null) {
            Response<Object> converted;
            try {
                converted = this.executorCall.convertResponse(baseResponse);
            } catch (Throwable t) {
                this.callback.onFailure(this.executorCall, t);
                return;
            }
            // Kept outside the try, so an exception thrown by the caller's onResponse is not
            // reported a second time as onFailure.
            this.callback.onResponse(this.executorCall, converted);
        } else {
            // Convert on the worker executor, then deliver on the callback executor.
            this.factory.executor.execute(() -> {
                Response<Object> transformed;
                try {
                    transformed = this.executorCall.convertResponse(baseResponse);
                } catch (Throwable t) {
                    custom.execute(() -> this.callback.onFailure(this.executorCall, t));
                    return;
                }
                custom.execute(() -> this.callback.onResponse(this.executorCall, transformed));
            });
        }
    }
}
