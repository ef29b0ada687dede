/*
 * Protects outgoing request bodies and unprotects incoming ones for the elements of one query.
 * onRequestBytes asks the QueryCryptoManager for the query's default mode, writes it to the
 * EldCommParam request header, and protects the bytes unless the mode is NONE. onResponseBytes
 * requires the EldCommLevel header to map to EldCommLevel77 and EldCommParam to be present, then
 * unprotects with the mode the response names. onResponse rejects a response whose mode ranks
 * below the mode resolved for the query and the returned package map. onError returns null after
 * the shared no-op helper.
 */
package app.communication4;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import okio.Buffer;
import app.provider.QueryCallback;
import app.query.builder.QueryElements;
import app.query.crypto.QueryCryptoManager;
import app.security.keys.CryptoProcessor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CryptoInterceptor implements QueryCallback {
	@NotNull
    public final CryptoProcessor cmsModule;
    @NotNull
    public final QueryCryptoManager cryptoQueryChecker;
    @NotNull
    public final QueryElements<?> queryElements;

    public CryptoInterceptor(@NotNull CryptoProcessor cmsModule,
                             @NotNull QueryCryptoManager cryptoQueryChecker,
                             @NotNull QueryElements<?> queryElements) {
        Intrinsics.checkNotNullParameter(cmsModule, "cmsModule");
        Intrinsics.checkNotNullParameter(cryptoQueryChecker, "cryptoQueryChecker");
        Intrinsics.checkNotNullParameter(queryElements, "queryElements");
        this.cmsModule = cmsModule;
        this.cryptoQueryChecker = cryptoQueryChecker;
        this.queryElements = queryElements;
    }

    @Override
    @NotNull
    public byte[] onRequestBytes(@NotNull Request.Builder okHttpRequest,
                                 @NotNull byte[] requestBytes) {
        Intrinsics.checkNotNullParameter(okHttpRequest, "okHttpRequest");
        Intrinsics.checkNotNullParameter(requestBytes, "requestBytes");

        // created but never used
        final Buffer bufferData = new Buffer();

        try {
            // Only the query elements feed this resolution; the response check uses resolveAll,
            // which also sees the returned package map.
            CryptoQueryMode mode = cryptoQueryChecker.resolveDefault(queryElements);
            // The response side reads the mode back from this same header name.
            okHttpRequest.header("EldCommParam", mode.getValue());
            return encrypt(requestBytes, mode);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * With mode NONE, the same array comes back unchanged. Otherwise protect's result replaces it,
     * and a null result throws at the check.
     */
    public final byte[] encrypt(byte[] requestBytes, CryptoQueryMode mode) {
            if (!mode.equals(CryptoQueryMode.NONE)) {
                requestBytes = cmsModule.protect(requestBytes, mode);
                Intrinsics.checkNotNull(requestBytes);
            }
            return requestBytes;
    }


    @Override
    public void onResponse(
        @NotNull Response response,
        @NotNull CommunicationResponse communicationResponse
    ) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(communicationResponse, "communicationResponse");

        String cryptoParam = getCryptoParam(response);
        // A missing header reaches valueOfString as null.
        CryptoQueryMode provided = CryptoQueryMode.valueOfString(cryptoParam);

        PackageMap packageMap = communicationResponse.getPackageMap();
        CryptoQueryMode current = cryptoQueryChecker.resolveAll(queryElements, packageMap);

        // Compares by declaration order in the enum. For example, a provided mode at ordinal 0
        // against a resolved mode at ordinal 1 throws, while equal or higher ordinals pass.
        if (provided.ordinal() < current.ordinal()) {
            throw new IllegalStateException("Illegal crypto query response");
        }

    }

    public final String getCryptoParam(Response response) {
        // Returns null when the header is absent instead of throwing.
        return response.header("EldCommParam", null);
    }


    @Override
    @NotNull
    public byte[] onResponseBytes(@NotNull Response response, @NotNull byte[] content) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(content, "content");

        String value = response.header("EldCommLevel", null);
        // A missing header gives a null level, which fails the check below. A value that is not an
        // integer makes Integer.parseInt throw NumberFormatException before that check.
        EncryptionLevel comLevel = value != null ? EncryptionLevel.valueOfInt(Integer.parseInt(value)) : null;
        // Any level other than EldCommLevel77 is rejected, and so is a number that maps to null.
        if (comLevel != EncryptionLevel.EldCommLevel77) {
            throw new IllegalStateException("Incorrect communication level");
        }

        String protectModeStr = response.header("EldCommParam");
        // Unlike onResponse, which passes a missing header on as null, this path requires the
        // header.
        if (protectModeStr == null) {
            throw new IllegalStateException("Header EldComParam is not present in response");
        }

        CryptoQueryMode protectMode = CryptoQueryMode.valueOfString(protectModeStr);
        // With NONE, the content is returned as received, without unprotecting.
        if (!protectMode.equals(CryptoQueryMode.NONE)) {
            byte[] unprotected;
            try {
                unprotected = cmsModule.unprotect(content, protectMode);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // Checked failures are wrapped as on the request side.
                throw new IllegalStateException(e);
            }
            Intrinsics.checkNotNullExpressionValue(unprotected, "decode(...)");
            return unprotected;
        }

        return content;
    }

    @Override
    @Nullable
    public Exception onError(int responseStatusCode,
                             @NotNull String errorMsg,
                             @NotNull Response reponse) {
        // The helper gets this callback and the error details; returning null yields no exception
        // from this callback.
        QueryCallback.QueryCallbackHelpers.noopOnError(this, responseStatusCode, errorMsg, reponse);
        return null;
    }

}
