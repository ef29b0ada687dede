/*
 * Dagger factory that builds the CmsInterceptor through CertificateModule. It holds one provider
 * per parameter of provideCertificateVerifier. On every call, get pulls a value from each provider
 * and forwards them, in the same order, to the module method. The two create overloads accept
 * Dagger or javax.inject providers and convert the latter with Providers.asDaggerProvider. The
 * static provideCertificateVerifier takes ready instances instead. This class builds a new
 * interceptor on each get, so reuse comes from the component's Singleton scoping.
 */
package app.certificate4;

import app.crypto9.CmsInterceptor;
import app.crypto9.RequestModeResolver;
import app.security.keys.CryptoProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CertificateVerifierFactory implements Factory<CmsInterceptor> {
    public final CertificateModule module;
    /**
     * Providers are queried only inside get, so each dependency is fetched when the interceptor is
     * built, not when the factory is constructed.
     */
    public final Provider<RequestModeResolver> cryptoQueryModeProvider;
    public final Provider<CryptoProcessor> cmsModule;
    public final Provider<Function2<CryptoQueryMode, CryptoQueryMode, Unit>> cmsPreconditionsValidator;
    public final Provider<CertificateChecker> resolveAppCertificateSync;
    public final Provider<ServerCertificateCheck> resolveServerCertificateSync;
    public final Provider<Function2<okhttp3.Request, Response, Boolean>> responseDecodePreCheck;

    public CertificateVerifierFactory(CertificateModule module, Provider<RequestModeResolver> cryptoQueryModeProvider, Provider<CryptoProcessor> cmsModule, Provider<Function2<CryptoQueryMode, CryptoQueryMode, Unit>> cmsPreconditionsValidator, Provider<CertificateChecker> resolveAppCertificateSync, Provider<ServerCertificateCheck> resolveServerCertificateSync, Provider<Function2<okhttp3.Request, Response, Boolean>> responseDecodePreCheck) {
        this.module = module;
        this.cryptoQueryModeProvider = cryptoQueryModeProvider;
        this.cmsModule = cmsModule;
        this.cmsPreconditionsValidator = cmsPreconditionsValidator;
        this.resolveAppCertificateSync = resolveAppCertificateSync;
        this.resolveServerCertificateSync = resolveServerCertificateSync;
        this.responseDecodePreCheck = responseDecodePreCheck;
    }

    public static CertificateVerifierFactory create(CertificateModule module, Provider<RequestModeResolver> cryptoQueryModeProvider, Provider<CryptoProcessor> cmsModule, Provider<Function2<CryptoQueryMode, CryptoQueryMode, Unit>> cmsPreconditionsValidator, Provider<CertificateChecker> resolveAppCertificateSync, Provider<ServerCertificateCheck> resolveServerCertificateSync, Provider<Function2<okhttp3.Request, Response, Boolean>> responseDecodePreCheck) {
        return new CertificateVerifierFactory(module, cryptoQueryModeProvider, cmsModule, cmsPreconditionsValidator, resolveAppCertificateSync, resolveServerCertificateSync, responseDecodePreCheck);
    }

    /**
     * Overload for javax.inject providers; each is adapted once here, so the fields always hold
     * Dagger providers.
     */
    public static CertificateVerifierFactory create(CertificateModule module, javax.inject.Provider<RequestModeResolver> cryptoQueryModeProvider, javax.inject.Provider<CryptoProcessor> cmsModule, javax.inject.Provider<Function2<CryptoQueryMode, CryptoQueryMode, Unit>> cmsPreconditionsValidator, javax.inject.Provider<CertificateChecker> resolveAppCertificateSync, javax.inject.Provider<ServerCertificateCheck> resolveServerCertificateSync, javax.inject.Provider<Function2<okhttp3.Request, Response, Boolean>> responseDecodePreCheck) {
        return new CertificateVerifierFactory(module, Providers.asDaggerProvider(cryptoQueryModeProvider), Providers.asDaggerProvider(cmsModule), Providers.asDaggerProvider(cmsPreconditionsValidator), Providers.asDaggerProvider(resolveAppCertificateSync), Providers.asDaggerProvider(resolveServerCertificateSync), Providers.asDaggerProvider(responseDecodePreCheck));
    }

    /**
     * Skips the providers entirely: the caller passes instances and the module's null checks still
     * apply to them.
     */
    public static CmsInterceptor provideCertificateVerifier(CertificateModule instance, RequestModeResolver cryptoQueryModeProvider, CryptoProcessor cmsModule, Function2<CryptoQueryMode, CryptoQueryMode, Unit> cmsPreconditionsValidator, CertificateChecker resolveAppCertificateSync, ServerCertificateCheck resolveServerCertificateSync, Function2<okhttp3.Request, Response, Boolean> responseDecodePreCheck) {
        return instance.provideCertificateVerifier(cryptoQueryModeProvider, cmsModule, cmsPreconditionsValidator, resolveAppCertificateSync, resolveServerCertificateSync, responseDecodePreCheck);
    }

    @Override
    public CmsInterceptor get() {
        // Arguments are evaluated left to right, so the request-mode resolver is fetched first and
        // the response pre-check last. A provider that throws stops the build before the module
        // method runs.
        return module.provideCertificateVerifier(cryptoQueryModeProvider.get(), cmsModule.get(), cmsPreconditionsValidator.get(), resolveAppCertificateSync.get(), resolveServerCertificateSync.get(), responseDecodePreCheck.get());
    }
}
