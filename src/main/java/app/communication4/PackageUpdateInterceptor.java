/*
 * Query callback that forwards a parsed response's banking packages to the shared
 * PackageUpdateRegistry, so listeners registered by package name are notified. Every other hook
 * reports no error and returns its data unchanged, so it leaves the bytes of an InterceptorChain
 * untouched.
 */
package app.communication4;

import app.provider.QueryCallback;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import java.util.Collection;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageUpdateInterceptor implements QueryCallback {

    @Override
    @Nullable
    public Exception onError(int statusCode, @NotNull String rawResponse, @NotNull Response okHttpResponse) {
        QueryCallback.QueryCallbackHelpers.noopOnError(this, statusCode, rawResponse, okHttpResponse);
        return null;
    }

    @Override
    @NotNull
    public byte[] onResponseBytes(@NotNull Response okHttpResponse, @NotNull byte[] responseBytes) {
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
        // Listeners run synchronously on this thread before onResponse returns, once for each
        // package whose name has a registered listener.
        PackageUpdateRegistry.getInstance().notifyUpdates((Collection) communicationResponse.getPackageMap().getBankingPackages());
    }
}
