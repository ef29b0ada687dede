/*
 * Dagger module that builds the singleton CmsInterceptor and the CertificateStore.
 * provideCertificateVerifier wraps the server and app certificate checks in no-argument Kotlin
 * functions. It hands them, with the preconditions validator, to a ValidationRetryer, then passes
 * that retryer to the interceptor with the crypto processor, the request-mode resolver and the
 * response pre-check. The nested function classes defer each isValid call, so a check's result is
 * read each time its function is invoked, not fixed when the module runs.
 */
package app.certificate4;

import app.cms.CmsSessionCertificateHolder;
import app.crypto9.CertificateStore;
import app.crypto9.CmsInterceptor;
import app.crypto9.RequestModeResolver;
import app.crypto9.ValidationRetryer;
import app.security.keys.CryptoProcessor;

import dagger.Module;
import dagger.Provides;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@Module(
        includes = {ServerCertificateCheckModule.class}
)
public final class CertificateModule {
    @Provides
    @Singleton
    @NotNull
    public final CertificateStore provideCertificateParser() {
        // Under @Singleton the component keeps the first CmsSessionCertificateHolder and returns
        // it for every CertificateStore request.
        return new CmsSessionCertificateHolder();
    }

    @Provides
    @Singleton
    @NotNull
    public final CmsInterceptor provideCertificateVerifier(@NotNull final RequestModeResolver cryptoQueryModeProvider, @NotNull final CryptoProcessor cmsModule, @NotNull final Function2<CryptoQueryMode, CryptoQueryMode, Unit> cmsPreconditionsValidator, @NotNull final CertificateChecker resolveAppCertificateSync, @NotNull final ServerCertificateCheck resolveServerCertificateSync, @NotNull final Function2<okhttp3.Request, Response, Boolean> responseDecodePreCheck) {
        // Each check throws with the parameter name when a null comes in, before any object is
        // built.
        Intrinsics.checkNotNullParameter(cryptoQueryModeProvider, "cryptoQueryModeProvider");
        Intrinsics.checkNotNullParameter(cmsModule, "cmsModule");
        Intrinsics.checkNotNullParameter(cmsPreconditionsValidator, "cmsPreconditionsValidator");
        Intrinsics.checkNotNullParameter(resolveAppCertificateSync, "resolveAppCertificateSync");
        Intrinsics.checkNotNullParameter(resolveServerCertificateSync, "resolveServerCertificateSync");
        Intrinsics.checkNotNullParameter(responseDecodePreCheck, "responseDecodePreCheck");
        // The retryer takes the preconditions validator, then the server check, then the app
        // check; the checks are wrapped here, not called.
        ValidationRetryer validationRetryer = new ValidationRetryer(cmsPreconditionsValidator, new ResolveServerCertificate(resolveServerCertificateSync), new AppCertificateCheck(resolveAppCertificateSync));
        return new CmsInterceptor(cmsModule, cryptoQueryModeProvider, validationRetryer, responseDecodePreCheck);
    }

    // Adapts ServerCertificateCheck to Function0; each invoke calls isValid again.
    public static final class ResolveServerCertificate extends Lambda<Boolean> implements Function0<Boolean> {
        public final ServerCertificateCheck certificateCheck;

        @Override
        @NotNull
        public final Boolean invoke() {
            return this.certificateCheck.isValid();
        }

        public ResolveServerCertificate(ServerCertificateCheck certificateCheck) {
            // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
            super(0);
            this.certificateCheck = certificateCheck;
        }
    }

    // Same adapter for the app-side CertificateChecker; with CertificateCheckModule's binding its
    // invoke yields false.
    public static final class AppCertificateCheck extends Lambda<Boolean> implements Function0<Boolean> {
        public final CertificateChecker certificateCheck;

        @Override
        @NotNull
        public final Boolean invoke() {
            return this.certificateCheck.isValid();
        }

        public AppCertificateCheck(CertificateChecker certificateCheck) {
            super(0);
            this.certificateCheck = certificateCheck;
        }
    }
}
