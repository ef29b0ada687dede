/*
 * Dagger factory for the ServerCertificateCheck binding that forwards to
 * ServerCertificateCheckModule.provideServerCertificateCheck. It keeps the module and three
 * dependency providers. create stores them unchanged, and createWithProviders first adapts plain
 * javax providers.
 */
package app.certificate4;

import dagger.internal.Providers;

import app.crypto9.CertificateStore;
import app.rootcertificate.RootCertificate;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class ServerCertificateCheckFactory implements dagger.internal.Factory<ServerCertificateCheck> {
    public final ServerCertificateCheckModule module;

    /**
     * Handed to the module as a provider, so a Call is requested on each isValid rather than once.
     */
    public final dagger.internal.Provider<retrofit2.Call<? extends CertificateIdentifier>> serverCertificateProvider;

    public final dagger.internal.Provider<RootCertificate> rootCertificate;

    /**
     * Store that receives the server certificate once it has been verified.
     */
    public final dagger.internal.Provider<CertificateStore> cmsSessionCertificateHolder;

    public ServerCertificateCheckFactory(ServerCertificateCheckModule module,
            dagger.internal.Provider<retrofit2.Call<? extends CertificateIdentifier>> serverCertificateProvider,
            dagger.internal.Provider<RootCertificate> rootCertificate,
            dagger.internal.Provider<CertificateStore> cmsSessionCertificateHolder) {
        this.module = module;
        this.serverCertificateProvider = serverCertificateProvider;
        this.rootCertificate = rootCertificate;
        this.cmsSessionCertificateHolder = cmsSessionCertificateHolder;
    }

    @Override
    public ServerCertificateCheck get() {
        // rootCertificate and cmsSessionCertificateHolder are resolved here, once per built check,
        // while the Call provider is passed unresolved. Each call to get() builds a new check.
        return provideServerCertificateCheck(module, serverCertificateProvider, rootCertificate.get(), cmsSessionCertificateHolder.get());
    }

    public static ServerCertificateCheckFactory create(
            ServerCertificateCheckModule module,
            dagger.internal.Provider<retrofit2.Call<? extends CertificateIdentifier>> serverCertificateProvider,
            dagger.internal.Provider<RootCertificate> rootCertificate,
            dagger.internal.Provider<CertificateStore> cmsSessionCertificateHolder) {
        return new ServerCertificateCheckFactory(module, serverCertificateProvider, rootCertificate, cmsSessionCertificateHolder);
    }

    /**
     * Accepts plain javax Providers and passes each through Providers.asDaggerProvider to fit the
     * constructor's dagger.internal.Provider parameters.
     */
    public static ServerCertificateCheckFactory createWithProviders(
            ServerCertificateCheckModule module, Provider<retrofit2.Call<? extends CertificateIdentifier>> serverCertificateProvider, Provider<RootCertificate> rootCertificate, Provider<CertificateStore> cmsSessionCertificateHolder) {
        return new ServerCertificateCheckFactory(module, Providers.asDaggerProvider(serverCertificateProvider), Providers.asDaggerProvider(rootCertificate), Providers.asDaggerProvider(cmsSessionCertificateHolder));
    }

    /**
     * Static forwarder to the module instance's method, usable with concrete values and no
     * factory.
     */
    public static ServerCertificateCheck provideServerCertificateCheck(
            ServerCertificateCheckModule instance, Provider<retrofit2.Call<? extends CertificateIdentifier>> serverCertificateProvider,
            RootCertificate rootCertificate, CertificateStore cmsSessionCertificateHolder) {
        return instance.provideServerCertificateCheck(serverCertificateProvider, rootCertificate, cmsSessionCertificateHolder);
    }
}
