/*
 * Query callback whose only effect is to clear the injected ErrorLog whenever response bytes
 * arrive. Errors, request bytes and parsed responses are handed to the shared QueryCallback
 * helpers and returned unchanged. Because the bytes it returns are the same array it received, it
 * can sit anywhere in an InterceptorChain without altering the payload.
 */
package app.communication4;

import app.inject.ErrorLog;
import app.provider.QueryCallback;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorLogInterceptor implements QueryCallback {

    @NotNull
    public final ErrorLog errorLog;

    public ErrorLogInterceptor(@NotNull ErrorLog errorLog) {
        this.errorLog = errorLog;
    }

    @Override
    @Nullable
    public Exception onError(int statusCode, @NotNull String rawResponse, @NotNull Response okHttpResponse) {
        QueryCallback.QueryCallbackHelpers.noopOnError(this, statusCode, rawResponse, okHttpResponse);
        // Returning null means this callback contributes no exception, so an InterceptorChain
        // reports only the errors of other callbacks.
        return null;
    }

    @Override
    @NotNull
    public byte[] onResponseBytes(@NotNull Response okHttpResponse, @NotNull byte[] responseBytes) {
        // The log is cleared before the bytes are passed on, so any response that reaches byte
        // handling wipes errors logged earlier.
        this.errorLog.clear();
        QueryCallback.QueryCallbackHelpers.passThroughResponse(this, okHttpResponse, responseBytes);
        return responseBytes;
    }

    @Override
    @NotNull
    public byte[] onRequestBytes(@NotNull Request.Builder okHttpRequest, @NotNull byte[] requestBytes) {
        QueryCallback.QueryCallbackHelpers.passThroughRequest(this, okHttpRequest, requestBytes);
        return requestBytes;
    }

    @Override
    public void onResponse(@NotNull Response okHttpResponse, @NotNull CommunicationResponse communicationResponse) {
        QueryCallback.QueryCallbackHelpers.noopOnResponse(this, okHttpResponse, communicationResponse);
    }
}
