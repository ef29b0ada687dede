/*
 * Composite QueryCallback that fans each callback event out to an ordered list of interceptors,
 * kept in the order addInterceptor added them. Request and response bytes are threaded through the
 * list, with each interceptor receiving the previous one's output, so the order decides the final
 * payload. onResponse is broadcast to every interceptor. onError collects each reported exception
 * but returns only the first. The list starts empty, and getInterceptors returns it directly, so
 * callers can also change it.
 */
package app.communication4;

import kotlin.collections.CollectionsKt;

import app.provider.QueryCallback;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterceptorChain implements QueryCallback {

    @NotNull
    public final ArrayList<QueryCallback> interceptors;

    @Override
    @Nullable
    public Exception onError(int statusCode, @NotNull String rawResponse, @NotNull Response okHttpResponse) {
        // Every callback's onError runs, even after one has reported an exception. The non-null
        // ones are passed as a list to CollectionsKt.L2.
        Iterable callbacks = this.interceptors;
        ArrayList errors = new ArrayList();
        Iterator iterator = callbacks.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            QueryCallback callback = (QueryCallback) element;
            Exception error = callback.onError(statusCode, rawResponse, okHttpResponse);
            if (error != null) {
                errors.add(error);
            }
        }

        // Returns the earliest non-null error in list order. For example, if the callbacks return
        // null, A and B, the result is A and B is dropped. With no errors, or no interceptors, the
        // result is null.
        return (Exception) CollectionsKt.firstOrNull((List) errors);
    }

    @Override
    @NotNull
    public byte[] onResponseBytes(@NotNull Response okHttpResponse, @NotNull byte[] responseBytes) {
        byte[] currentResponseBytes = responseBytes;
        Iterator iterator = this.interceptors.iterator();

        while (iterator.hasNext()) {
            QueryCallback element = (QueryCallback) iterator.next();
            // Each interceptor sees the bytes produced by the one before it. With A then B, B
            // transforms A's output, and the caller gets B's result.
            currentResponseBytes = element.onResponseBytes(okHttpResponse, currentResponseBytes);
        }

        return currentResponseBytes;
    }

    @Override
    @NotNull
    public byte[] onRequestBytes(@NotNull Request.Builder okHttpRequest, @NotNull byte[] requestBytes) {
        byte[] currentRequestBytes = requestBytes;
        Iterator iterator = this.interceptors.iterator();

        while (iterator.hasNext()) {
            QueryCallback element = (QueryCallback) iterator.next();
            // Outgoing bytes are chained the same way. An empty chain returns the input array
            // unchanged.
            currentRequestBytes = element.onRequestBytes(okHttpRequest, currentRequestBytes);
        }

        return currentRequestBytes;
    }

    @Override
    public void onResponse(@NotNull Response okHttpResponse, @NotNull CommunicationResponse communicationResponse) {
        Iterator iterator = this.interceptors.iterator();

        while (iterator.hasNext()) {
            QueryCallback element = (QueryCallback) iterator.next();
            element.onResponse(okHttpResponse, communicationResponse);
        }

    }

    @NotNull
    public final InterceptorChain addInterceptor(@NotNull QueryCallback interceptor) {
        this.interceptors.add(interceptor);
        // Returns this so registrations can be chained fluently.
        return this;
    }

    public InterceptorChain() {
        this.interceptors = new ArrayList();
    }

    @NotNull
    public final ArrayList<QueryCallback> getInterceptors() {
        return this.interceptors;
    }
}
