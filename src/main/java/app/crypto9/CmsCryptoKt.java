/*
 * Encrypts outgoing request bodies and decrypts incoming response bodies inside an OkHttp
 * interceptor, with the mode for each side chosen per request by callbacks the caller supplies.
 * interceptWithByteCrypto turns plain byte-array encrypt and decrypt functions into the request-
 * and response-level callbacks that interceptWithCallbacks takes. interceptWithCallbacks resolves
 * both modes from the original request and validates them. It then sends the possibly encrypted
 * request down the chain and swaps in the decrypted response body when the pre-check and mode
 * allow. A CryptoQueryMode of NONE skips that side's transformation.
 */
package app.crypto9;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.quavalix.BufferUtilsKt;
import app.quavalix.RequestExtensionsKt;
import app.quavalix.ResponseExtensionsKt;
import kotlin.Unit;
import okhttp3.Interceptor;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class CmsCryptoKt {

    @NotNull
    public static final <T> Response interceptWithByteCrypto(
            @NotNull Interceptor.Chain chain,
            @NotNull Function2<? super byte[], ? super T, byte[]> requestEncryptor,
            @NotNull Function2<? super byte[], ? super T, byte[]> responseDecryptor,
            @NotNull Function1<? super Request, ? extends T> requestCryptoModeProvider,
            @NotNull Function1<? super Request, ? extends T> responseCryptoModeProvider,
            @NotNull Function1<? super T, ? extends CryptoQueryMode> queryMode,
            @NotNull Function2<? super CryptoQueryMode, ? super CryptoQueryMode, Unit> cmsPreconditionsValidator,
            @NotNull Function2<? super Request, ? super Response, Boolean> responseDecodePreCheck
    ) throws IOException {
        return CmsCryptoKt.<T>interceptWithCallbacks(
                chain,
                (r, body, mode) -> {
                    Function2<byte[], T, byte[]> encryptor = (Function2<byte[], T, byte[]>) requestEncryptor;
                    RequestBody bodyOfRequest = r.body();

                    // The outer method already skips requests without a body, so this is a second
                    // guard that returns the request untouched.
                    if (bodyOfRequest == null)
                        return r;

                    // Reads the whole original body into memory, encrypts it with the request
                    // mode, and wraps the result with the original content type; offset 0 sends
                    // the full encrypted array.
                    final RequestBody requestBody = RequestBody.Companion.create(encryptor.invoke(BufferUtilsKt.readBytes(body), mode), bodyOfRequest.contentType(), 0);

                    return RequestExtensionsKt.withRequestBody(r, requestBody);
                },
                (r, body, mode) -> {
                    // Only the raw body bytes and the mode reach the byte decryptor; the response
                    // object itself is not used here.
                    return responseDecryptor.invoke(body, mode);
                },
                requestCryptoModeProvider,
                responseCryptoModeProvider,
                queryMode,
                cmsPreconditionsValidator,
                responseDecodePreCheck);
    }

    @NotNull
    public static final <T> Response interceptWithCallbacks(
            @NotNull Interceptor.Chain chain,
            @NotNull Function3<? super Request, ? super RequestBody, ? super T, Request> requestEncryptor,
            @NotNull Function3<? super Response, ? super byte[], ? super T, byte[]> responseDecryptor,
            @NotNull Function1<? super Request, ? extends T> requestCryptoModeProvider,
            @NotNull Function1<? super Request, ? extends T> responseCryptoModeProvider,
            @NotNull Function1<? super T, ? extends CryptoQueryMode> queryMode,
            @NotNull Function2<? super CryptoQueryMode, ? super CryptoQueryMode, Unit> cmsPreconditionsValidator,
            @NotNull Function2<? super Request, ? super Response, Boolean> responseDecodePreCheck
    ) throws IOException {
        final Request request = chain.request();
        // Both modes come from the original request before it is replaced, so encrypting the body
        // cannot change which response mode applies.
        final T requestMode = requestCryptoModeProvider.invoke(request);
        final T responseMode = responseCryptoModeProvider.invoke(request);
        final CryptoQueryMode requestQueryMode = queryMode.invoke(requestMode);
        final CryptoQueryMode responseQueryMode = queryMode.invoke(responseMode);

        // The validator returns nothing, so it can only stop the call by throwing, and it runs
        // before any body is read or anything is sent.
        cmsPreconditionsValidator.invoke(requestQueryMode, responseQueryMode);

        final Request encryptedRequest;
        switch (requestQueryMode) {
            case NONE:
                // No encryption is needed
                encryptedRequest = request;
                break;
            default:
                RequestBody bodyOfRequest = request.body();
                // A request with a non-NONE mode but no body, such as a typical GET, is sent as
                // is.
                if (bodyOfRequest == null)
                    encryptedRequest = request;
                else
                    encryptedRequest = requestEncryptor.invoke(
                            request,
                            bodyOfRequest,
                            requestMode);
        }

        Response response = chain.proceed(encryptedRequest);
        // The pre-check gets the original plaintext request rather than the encrypted one that was
        // sent; returning false leaves the response untouched.
        if (responseDecodePreCheck.invoke(request, response)) {
            if (responseQueryMode != CryptoQueryMode.NONE) {
                final ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // bytes() buffers the entire body in memory and consumes it, so the old body
                    // cannot be read again and has to be replaced below.
                    byte[] bytes = responseDecryptor.invoke(response, responseBody.bytes(), responseMode);
                    final ResponseBody decryptedResponseBody = ResponseBody.Companion.create(bytes, responseBody.contentType());
                    response = ResponseExtensionsKt.withBody(response, decryptedResponseBody);
                }
            }
        }
        return response;
    }

}
