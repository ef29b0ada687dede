/*
 * A query callback that leaves request and response bytes as they are and turns an HTTP error into
 * a StatusCodeException. On error it tries to parse the response body into the configured type
 * with the Simple XML serializer, closing the reader on both success and failure. Any failure
 * while reading or parsing is swallowed, and the exception then carries a null error body.
 */
package app.network;

import app.provider.QueryCallback;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import java.io.Reader;
import java.io.Serializable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simpleframework.xml.Serializer;

public final class ErrorBodyConverter implements QueryCallback {
    @NotNull
    public final Serializer serializer;
    @NotNull
    public final Class<? extends Serializable> errorBodyType;

    public ErrorBodyConverter(@NotNull Serializer serializer, @NotNull Class<? extends Serializable> errorBodyType) {

        this.serializer = serializer;
        this.errorBodyType = errorBodyType;
    }

    @Override
    @NotNull
    public byte[] onRequestBytes(@NotNull Request.Builder builder, @NotNull byte[] body) {
        // Delegates to the interface's helper and returns the body unchanged.
        QueryCallback.QueryCallbackHelpers.passThroughRequest(this, builder, body);
        return body;
    }

    @Override
    @NotNull
    public byte[] onResponseBytes(@NotNull Response response, @NotNull byte[] body) {
        QueryCallback.QueryCallbackHelpers.passThroughResponse(this, response, body);
        return body;
    }

    @Override
    public void onResponse(@NotNull Response response, @NotNull CommunicationResponse communicationResponse) {
        QueryCallback.QueryCallbackHelpers.noopOnResponse(this, response, communicationResponse);
    }

    @Override
    @Nullable
    public Exception onError(int code, @NotNull String description, @NotNull Response response) {
        // Stays null if there is no body or if parsing fails.
        Serializable body = null;

        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                Reader reader = responseBody.charStream();
                Serializable parsed;
                try {
                    // Reads the whole error body as characters; a body that does not match
                    // errorBodyType throws and is caught below.
                    parsed = serializer.read(errorBodyType, reader);
                } catch (Throwable t) {
                    // Closes the reader and keeps the original failure
                    kotlin.io.CloseableKt.closeFinally(reader, t);
                    throw t;
                }
                reader.close();
                body = parsed;
            }
        } catch (Exception ignored) {
            // An unreadable error body is left out
        }

        // Built even when parsing fails, so every error yields a non-null status exception.
        return new StatusCodeException(code, description, body);
    }
}
