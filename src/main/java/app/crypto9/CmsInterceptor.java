/*
 * Plugs a CryptoProcessor into OkHttp as an interceptor: each call goes through
 * interceptWithByteCrypto, with protect encrypting request bytes and unprotect decrypting response
 * bytes. The mode providers already yield CryptoQueryMode, so the mapping from mode to query mode
 * is the identity. The secondary constructors only assemble arguments for the primary one. They
 * split a RequestModeResolver into its request and response functions and build the preconditions
 * validator from a certificate source, optionally wrapped in a ValidationRetryer. All
 * collaborators are final fields set once at construction.
 */
package app.crypto9;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import okhttp3.Interceptor;
import kotlin.jvm.internal.Lambda;

import app.security.keys.CryptoProcessor;
import app.security.keys.CertificateSource;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class CmsInterceptor implements Interceptor {

    @NotNull
    public final app.security.keys.CryptoProcessor cmsModule;

    @NotNull
    public final Function1<Request, CryptoQueryMode> requestCryptoModeProvider;

    @NotNull
    public final Function1<Request, CryptoQueryMode> responseCryptoModeProvider;

    @NotNull
    public final Function2<CryptoQueryMode, CryptoQueryMode, Unit> cmsPreconditionsValidator;

    @NotNull
    public final Function2<Request, Response, Boolean> responseDecodePreCheck;

    public CmsInterceptor(
            @NotNull CryptoProcessor cmsModule,
            @NotNull Function1<? super Request, ? extends CryptoQueryMode> requestCryptoModeProvider,
            @NotNull Function1<? super Request, ? extends CryptoQueryMode> responseCryptoModeProvider,
            @NotNull Function2<? super CryptoQueryMode, ? super CryptoQueryMode, Unit> cmsPreconditionsValidator,
            @NotNull Function2<? super Request, ? super Response, Boolean> responseDecodePreCheck
    ) {
        this.cmsModule = cmsModule;
        // The unchecked casts narrow the wildcard parameter types to the exact field types; the
        // function objects themselves are stored as passed in.
        this.requestCryptoModeProvider = (Function1<Request, CryptoQueryMode>) requestCryptoModeProvider;
        this.responseCryptoModeProvider = (Function1<Request, CryptoQueryMode>) responseCryptoModeProvider;
        this.cmsPreconditionsValidator = (Function2<CryptoQueryMode, CryptoQueryMode, Unit>) cmsPreconditionsValidator;
        this.responseDecodePreCheck = (Function2<Request, Response, Boolean>) responseDecodePreCheck;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // The mode passed to protect and unprotect is the CryptoQueryMode returned by the
        // providers, because the query-mode mapping given here is it -> it.
        return CmsCryptoKt.interceptWithByteCrypto(
                chain,
                (bytes, mode) -> this.cmsModule.protect(bytes, mode),
                (bytes, mode) -> {
                    // The lambda cannot declare checked exceptions, so anything unprotect throws is
                    // rethrown unchanged rather than wrapped, including IOException.
                    try {
                        return this.cmsModule.unprotect(bytes, mode);
                    } catch (Throwable thrown) {
                        // rethrow never returns, so the outer throw only tells the compiler that
                        // the lambda cannot fall through without a value.
                        throw CmsInterceptor.<RuntimeException>rethrow(thrown);
                    }
                },
                this.requestCryptoModeProvider,
                this.responseCryptoModeProvider,
                it -> it,
                this.cmsPreconditionsValidator,
                this.responseDecodePreCheck);
    }

    /**
     * Rethrows the given throwable unchanged, even when it is a checked exception.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so a checked exception escapes without a throws clause.
        throw (E) thrown;
    }

    public CmsInterceptor(
            @NotNull CryptoProcessor cmsModule,
            @NotNull RequestModeResolver cryptoQueryModeProvider,
            @NotNull Function2<? super CryptoQueryMode, ? super CryptoQueryMode, Unit> certificatesPreconditionsValidator,
            @NotNull Function2<? super Request, ? super Response, Boolean> responseDecodePreCheck
    ) {
        // The resolver's request and response functions become the two mode providers.
        this(
                cmsModule,
                cryptoQueryModeProvider.requestResolver, cryptoQueryModeProvider.responseResolver,
                certificatesPreconditionsValidator,
                responseDecodePreCheck);
    }

    public CmsInterceptor(
            @NotNull CryptoProcessor cmsModule,
            @NotNull RequestModeResolver cryptoQueryModeProvider,
            @NotNull CertificateSource certificationProvider,
            @NotNull Function2<? super Request, ? super Response, Boolean> responseDecodePreCheck
    ) {
        // A CertificateQueryChecker built from the certificate source serves as the preconditions
        // validator.
        this(
                cmsModule,
                cryptoQueryModeProvider,
                new CertificateQueryChecker(
                        certificationProvider,
                        null,
                        false,
                        6,
                        null),
                responseDecodePreCheck);
    }

    public CmsInterceptor(
            @NotNull CryptoProcessor cmsModule,
            @NotNull RequestModeResolver cryptoQueryModeProvider,
            @NotNull CertificateSource certificationProvider,
            @NotNull Function0<Boolean> resolveServerCertificateSync,
            @NotNull Function2<? super Request, ? super Response, Boolean> responseDecodePreCheck
    ) {
        // Like the previous constructor, except that the checker is wrapped in a ValidationRetryer
        // together with the synchronous server-certificate resolver and a supplier that always
        // yields false.
        this(
                cmsModule,
                cryptoQueryModeProvider,
                new ValidationRetryer(
                        new CertificateQueryChecker(
                                certificationProvider,
                                null,
                                false,
                                6,
                                null),
                        resolveServerCertificateSync,
                        FalseSupplier.INSTANCE),
                responseDecodePreCheck);
    }

    /**
     * A Kotlin-style zero-argument function that always yields Boolean.FALSE, shared through the
     * single INSTANCE.
     */
    public static final class FalseSupplier extends Lambda implements Function0 {
        public static final FalseSupplier INSTANCE = new FalseSupplier();

        public FalseSupplier() {
            // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
            super(0);
        }

        @NotNull
        public final Boolean resolveFalse() {
            return Boolean.FALSE;
        }

        @Override
        public Object invoke() {
            return Boolean.FALSE;
        }
    }
}
