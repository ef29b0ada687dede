/*
 * Runs Retrofit calls and turns each outcome into a ResponseEvent. execute moves to the worker
 * executor, which runs the call synchronously through executeCallForResult and then posts the
 * event to the callback executor for the caller's action. A 200 or 204 carries the success body.
 * Other statuses are parsed against the types that the TypeResolver returns for the endpoint path,
 * method and code. An Exception from the call is logged and reported in the event, and parsing
 * failures are logged, not thrown.
 */
package app.network.call;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Converter;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import app.quavalix.ResponseBodyKt;
import app.operation3.TaskExecutor;

import com.dorrebex.android.restcommunication.results.ResponseEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class RetrofitCallAdapter implements TaskExecutor<ResponseEvent<?>, Call<?>>, CallResultExecutor {
    @NotNull
    public final Executor callbackExecutor;
    @NotNull
    public final Executor workerExecutor;
    @NotNull
    public final Retrofit retrofit;
    @NotNull
    public final TypeResolver bodyTypeProvider;
    @NotNull
    public final Function1<Exception, Unit> exceptionLogger;

    public RetrofitCallAdapter(@NotNull Retrofit retrofit, @NotNull TypeResolver nonOkBodyTypeProvider,
            @NotNull Executor workerExecutor, @NotNull Executor callbackExecutor,
            @NotNull Function1<? super Exception, Unit> exceptionLogger) {
        this.retrofit = retrofit;
        this.bodyTypeProvider = nonOkBodyTypeProvider;
        this.workerExecutor = workerExecutor;
        this.callbackExecutor = callbackExecutor;
        // This unchecked cast narrows the logger type, and the logger is only ever invoked here
        // with Exception values.
        this.exceptionLogger = (Function1<Exception, Unit>) exceptionLogger;
    }

    @Override
    public void execute(@NotNull Call<?> call, @NotNull Function1<? super ResponseEvent<?>, Unit> action) {
        this.workerExecutor.execute(() -> executeAndDeliver(this, call, action));
    }

    /**
     * Removes the base URL text from the start of the full URL, so base host/v1/ and url
     * host/v1/users/5 give users/5. A URL that does not start with the base is returned whole.
     */
    public final String joinUrls(okhttp3.HttpUrl baseUrl, okhttp3.HttpUrl url) {
        return StringsKt.removePrefix(url.toString(), baseUrl.toString());
    }

    // Runs the call on the worker executor and hands the result to the callback executor.
    public static final void executeAndDeliver(RetrofitCallAdapter retrofitCallAdapter, Call call, Function1 action) {
        // Call failures come back as an event instead of an exception, so the action still runs
        // for them.
        ResponseEvent event = retrofitCallAdapter.executeCallForResult(call);
        retrofitCallAdapter.callbackExecutor.execute(() -> deliverResult(action, event));
    }

    public static final void deliverResult(Function1 action, ResponseEvent responseEvent) {
        action.invoke(responseEvent);
    }

    @Override
    @NotNull
    public <T> ResponseEvent<T> executeCallForResult(@NotNull Call<T> call) {
        // The URL is read before the try so that the failure event can still report it.
        okhttp3.HttpUrl url = call.request().url();
        String requestUrl = url.toString();
        try {
            Response<T> response = call.execute();
            okhttp3.Response rawResponse = response.raw();
            int code = rawResponse.code();
            long timestamp = rawResponse.receivedResponseAtMillis();
            // Anything other than 200 and 204 is parsed with the body types registered for the endpoint.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_NO_CONTENT) {
                // The lookup uses the path relative to the Retrofit base URL, the request method
                // and the status code, so a 404 on GET users/5 asks for the types mapped to that
                // combination.
                Object body = parseFirstMatchingBody(this.bodyTypeProvider.resolveTypes(joinUrls(this.retrofit.baseUrl(), url), call.request().method(), code), response);
                // If no candidate type parses, the event still carries the code, time and URL, but
                // no body.
                return body == null ? new ResponseEvent<>(null, null, null, Integer.valueOf(code), Long.valueOf(timestamp), requestUrl, 7, null) : new ResponseEvent<>(null, body, null, Integer.valueOf(code), Long.valueOf(timestamp), requestUrl, 5, null);
            }
            // response.body() may be null, as Retrofit gives for a 204.
            return new ResponseEvent<>(response.body(), null, null, Integer.valueOf(code), Long.valueOf(timestamp), requestUrl, 6, null);
        } catch (Exception e) {
            // Any Exception raised inside the try is logged and returned as an event with the
            // exception, and with no code or timestamp.
            this.exceptionLogger.invoke(e);
            return new ResponseEvent<>(null, null, e, null, null, requestUrl, 27, null);
        }
    }

    public final Object parseBody(Type type, ResponseBody body) {
        try {
            // The converter lookup runs before the null check. A type with no matching converter
            // makes Retrofit throw, which is logged and yields null.
            Converter converter = this.retrofit.nextResponseBodyConverter(null, type, new Annotation[0]);
            if (body == null) {
                return null;
            }
            Object result;
            try {
                result = converter.convert(body);
            } catch (Throwable t) {
                // closeFinally closes the body and attaches any close failure to t. When t is an
                // Exception, the outer catch logs it and null is returned.
                CloseableKt.closeFinally(body, t);
                throw t;
            }
            // The body is closed after a successful conversion, so each body is consumed only
            // once.
            body.close();
            return result;
        } catch (Exception e) {
            this.exceptionLogger.invoke(e);
            return null;
        }
    }

    public final Object parseFirstMatchingBody(List<? extends Type> list, Response<?> response) {
        ResponseBody body;
        // With no candidate types, the body is never read.
        if (list.isEmpty()) {
            return null;
        }
        try {
            // errorBody is used when present, otherwise the raw response body is taken, and a
            // failure here is logged and treated as no body.
            body = response.errorBody();
            if (body == null) {
                body = response.raw().body();
            }
        } catch (Exception e) {
            this.exceptionLogger.invoke(e);
            body = null;
        }
        if (body == null) {
            return null;
        }
        // A single candidate reads the original body directly, without a wrapper.
        if (list.size() == 1) {
            return parseBody((Type) CollectionsKt.first(list), body);
        }
        // Earlier candidates are tried on a re-created body; the last one reads the original body.
        for (Type type : CollectionsKt.dropLast(list, 1)) {
            try {
                // Each wrapper keeps the original content type and length, and the first non-null
                // parse wins. With types A, B and C, A and B are tried on wrappers, and C reads
                // the original body only if both return null.
                Object parsed = parseBody(type, ResponseBody.Companion.create(ResponseBodyKt.bufferedSource(body), body.contentType(), body.contentLength()));
                if (parsed != null) {
                    return parsed;
                }
            } catch (Exception e) {
                // A failure while building the wrapper is logged, and the next candidate is tried.
                this.exceptionLogger.invoke(e);
            }
        }
        return parseBody((Type) CollectionsKt.last(list), body);
    }
}
