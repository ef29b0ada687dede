/*
 * Retrofit call adapter factory whose calls fetch the raw ResponseBody and convert it themselves,
 * so conversion can run on a worker executor. get builds a ResponseCallAdapter for the return
 * type's first type argument, and adapt wraps Retrofit's call in an ExecutorCall.
 * ExecutorCall.execute converts on the calling thread, while enqueue hands the response to
 * ExecutorCallback. Conversion looks up the next body converter through the Retrofit instance in
 * the retrofit field, which must be set after build and before any response is converted.
 */
package app.network.call;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.quavalix.ResponseExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Worker executor that ExecutorCallback uses for response conversion when Retrofit has a
     * callback executor.
     */
    @NotNull
    public final Executor executor;
    /**
     * Filled in after Retrofit.Builder.build, because the instance does not exist yet when the
     * factory is registered; it stays null until then.
     */
    public Retrofit retrofit;

    public ExecutorCallAdapterFactory(@NotNull Executor workerExecutor) {
        Intrinsics.checkNotNullParameter(workerExecutor, "workerExecutor");
        this.executor = workerExecutor;
    }

    @Override
    @Nullable
    public CallAdapter<?, ?> get(@NotNull Type returnType, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Takes the upper bound of the first type argument, so Call<User> and Call<? extends User>
        // both yield User. The raw type is not checked, so any parameterized return type is
        // claimed, and a non-parameterized one makes the cast throw ClassCastException.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Intrinsics.checkNotNullExpressionValue(responseType, "getParameterUpperBound(...)");
        return new ResponseCallAdapter(responseType, annotations);
    }

    @NotNull
    public final Retrofit getRetrofit() {
        Retrofit retrofit2 = this.retrofit;
        if (retrofit2 != null) {
            return retrofit2;
        }
        // Reading the field before setRetrofit, or before addExecutorCallAdapter has finished,
        // ends here with UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        throw null;
    }

    public final void setRetrofit(@NotNull Retrofit retrofit2) {
        Intrinsics.checkNotNullParameter(retrofit2, "<set-?>");
        this.retrofit = retrofit2;
    }

    /**
     * Call facade over Retrofit's raw-body call that turns each ResponseBody into successType;
     * every other Call method forwards to the delegate.
     */
    public final class ExecutorCall implements Call<Object> {

        @NotNull
        public final Annotation[] annotations;

        @NotNull
        public final Call<ResponseBody> delegate;

        @NotNull
        public final Type successType;

        public ExecutorCall(@NotNull Call<ResponseBody> delegate, @NotNull Type successType, @NotNull Annotation[] annotations) {
            Intrinsics.checkNotNullParameter(delegate, "wrapped");
            Intrinsics.checkNotNullParameter(successType, "successType");
            Intrinsics.checkNotNullParameter(annotations, "annotations");
            this.delegate = delegate;
            this.successType = successType;
            this.annotations = annotations;
        }

        /**
         * Maps a raw response by status. Any 2xx with no body gives a null success. A 200 with a
         * body goes through the next converter that can produce successType. Other 2xx codes, such
         * as 201 or 204, give a null success whose raw response keeps the body. Any non-2xx status
         * gives an error response.
         */
        public final Response<Object> convertResponse(Response<ResponseBody> baseResponse) {
            try {
                boolean isSuccessful = baseResponse.raw().isSuccessful();

                if (isSuccessful) {
                    okhttp3.Response response = baseResponse.raw();
                    int statusCode = response.code();
                    ResponseBody body = baseResponse.body();
                    if (body == null) {
                        return Response.success(null, response);
                    }
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        // Passing null as skipPast makes Retrofit search converter factories from
                        // the start, so the first factory that accepts successType and these
                        // annotations wins.
                        return Response.success(ExecutorCallAdapterFactory.this.getRetrofit().nextResponseBodyConverter(null, this.successType, this.annotations).convert(body), baseResponse.raw());
                    }
                    return Response.success(null, ResponseExtensionsKt.withBody(response, body));
                }
                ResponseBody errorContent = baseResponse.errorBody();
                // The error body falls back to the raw body and then to an empty body with no
                // media type, so Response.error always receives a non-null body.
                if (errorContent == null && (errorContent = baseResponse.raw().body()) == null) {
                    errorContent = ResponseBody.Companion.create(new byte[0], null);
                }
                return Response.error(errorContent, baseResponse.raw());
            } catch (Throwable throwable) {
                // Converter failures, including checked IOExceptions, leave unwrapped, which lets
                // ExecutorCallback pass the original throwable to onFailure.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked exceptions from the converter without declaring them.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        @Override
        @NotNull
        public Call<Object> clone() {
            // A fresh wrapper over a cloned delegate, so the copy can run again; successType and
            // annotations are shared with the original.
            return new ExecutorCall(this.delegate.clone(), this.successType, this.annotations);
        }

        @Override
        @NotNull
        public Response<Object> execute() throws IOException {
            Response<ResponseBody> baseResponse = this.delegate.execute();
            Intrinsics.checkNotNullExpressionValue(baseResponse, "execute(...)");
            return convertResponse(baseResponse);
        }

        @Override
        public void cancel() {
            this.delegate.cancel();
        }

        @Override
        public boolean isExecuted() {
            return this.delegate.isExecuted();
        }

        @Override
        public boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        @NotNull
        public Request request() {
            Request request = this.delegate.request();
            Intrinsics.checkNotNullExpressionValue(request, "request(...)");
            return request;
        }

        @Override
        @NotNull
        public Timeout timeout() {
            Timeout timeout = this.delegate.timeout();
            Intrinsics.checkNotNullExpressionValue(timeout, "timeout(...)");
            return timeout;
        }

        @Override
        public void enqueue(@NotNull Callback<Object> callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            // The caller's callback receives this wrapper, not the delegate, as its Call argument.
            this.delegate.enqueue(new ExecutorCallback(callback, this, ExecutorCallAdapterFactory.this));
        }

        @NotNull
        public final Annotation[] getAnnotations() {
            return this.annotations;
        }

        @NotNull
        public final Call<ResponseBody> getDelegate() {
            return this.delegate;
        }

        @NotNull
        public final Type getSuccessType() {
            return this.successType;
        }
    }

    /**
     * Adapter that receives a raw-body call from Retrofit and returns it wrapped in an
     * ExecutorCall carrying successType and the method annotations.
     */
    public final class ResponseCallAdapter implements CallAdapter<ResponseBody, Call<?>> {

        @NotNull
        public final Annotation[] annotations;

        @NotNull
        public final Type successType;

        public ResponseCallAdapter(@NotNull Type successType, @NotNull Annotation[] annotations) {
            Intrinsics.checkNotNullParameter(successType, "successType");
            Intrinsics.checkNotNullParameter(annotations, "annotations");
            this.successType = successType;
            this.annotations = annotations;
        }

        @Override
        @NotNull
        public Call<?> adapt(@NotNull Call<ResponseBody> call) {
            Intrinsics.checkNotNullParameter(call, "call");
            return new ExecutorCall(call, this.successType, this.annotations);
        }

        @NotNull
        public final Annotation[] getAnnotations() {
            return this.annotations;
        }

        // The raw body is requested; conversion happens in ExecutorCall.
        @Override
        @NotNull
        public Type responseType() {
            return ResponseBody.class;
        }

        @NotNull
        public final Type getSuccessType() {
            return this.successType;
        }
    }
}
