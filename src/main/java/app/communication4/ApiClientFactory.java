/*
 * Dagger factory that creates ApiClient through its injected constructor, the one taking
 * PlatformInfo, so the query creator is built from PlatformInfo and ErrorLog rather than injected.
 * It stores one provider per constructor argument, and get resolves all nine and passes them to
 * newInstance. The static create and createWithProviders build the factory from Dagger providers
 * or from javax.inject providers; the latter are adapted with Providers.asDaggerProvider. No scope
 * is recorded, so the factory itself makes a new ApiClient on each get.
 */
package app.communication4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

import java.util.Set;

import javax.inject.Provider;

import org.simpleframework.xml.core.Persister;

import app.communication.manager.QueryRequest;
import app.inject.ErrorLog;
import app.provider.InterceptorsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiClientFactory implements Factory<ApiClient> {
    /**
     * Each provider field stays unresolved until get, so dependencies are fetched only when a
     * client is actually built.
     */
    public final dagger.internal.Provider<ValueSource> serverAddressProvider;

    public final dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider;

    public final dagger.internal.Provider<okhttp3.OkHttpClient> clientProvider;

    public final dagger.internal.Provider<StringHolder> userAgentProvider;

    public final dagger.internal.Provider<PlatformInfo> platformInfoProvider;

    public final dagger.internal.Provider<ErrorLog> errorLogProvider;

    public final dagger.internal.Provider<Persister> serializerProvider;

    public final dagger.internal.Provider<HeaderProvider> additionalHeadersProvider;

    public final dagger.internal.Provider<EncryptionLevel> encryptionLevelProvider;

    /**
     * Only stores the providers; nothing is resolved or validated here, so a null provider fails
     * later, when get dereferences it.
     */
    public ApiClientFactory(dagger.internal.Provider<ValueSource> serverAddressProvider,
                            dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
                            dagger.internal.Provider<okhttp3.OkHttpClient> clientProvider,
                            dagger.internal.Provider<StringHolder> userAgentProvider,
                            dagger.internal.Provider<PlatformInfo> platformInfoProvider,
                            dagger.internal.Provider<ErrorLog> errorLogProvider,
                            dagger.internal.Provider<Persister> serializerProvider,
                            dagger.internal.Provider<HeaderProvider> additionalHeadersProvider,
                            dagger.internal.Provider<EncryptionLevel> encryptionLevelProvider) {
        this.serverAddressProvider = serverAddressProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.clientProvider = clientProvider;
        this.userAgentProvider = userAgentProvider;
        this.platformInfoProvider = platformInfoProvider;
        this.errorLogProvider = errorLogProvider;
        this.serializerProvider = serializerProvider;
        this.additionalHeadersProvider = additionalHeadersProvider;
        this.encryptionLevelProvider = encryptionLevelProvider;
    }

    @Override
    public ApiClient get() {
        // Every call resolves each provider again and builds a fresh ApiClient, which in turn
        // builds a new HttpQueryExecutor and a new interceptor chain; any reuse has to come from
        // whatever holds this factory.
        return newInstance(serverAddressProvider.get(), interceptorsProvider.get(), clientProvider.get(), userAgentProvider.get(), platformInfoProvider.get(), errorLogProvider.get(), serializerProvider.get(), additionalHeadersProvider.get(), encryptionLevelProvider.get());
    }

    public static ApiClientFactory create(dagger.internal.Provider<ValueSource> serverAddressProvider,
                                          dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
                                          dagger.internal.Provider<okhttp3.OkHttpClient> clientProvider,
                                          dagger.internal.Provider<StringHolder> userAgentProvider,
                                          dagger.internal.Provider<PlatformInfo> platformInfoProvider,
                                          dagger.internal.Provider<ErrorLog> errorLogProvider,
                                          dagger.internal.Provider<Persister> serializerProvider,
                                          dagger.internal.Provider<HeaderProvider> additionalHeadersProvider,
                                          dagger.internal.Provider<EncryptionLevel> encryptionLevelProvider) {
        return new ApiClientFactory(serverAddressProvider, interceptorsProvider, clientProvider, userAgentProvider, platformInfoProvider, errorLogProvider, serializerProvider, additionalHeadersProvider, encryptionLevelProvider);
    }

    /**
     * Accepts plain javax.inject providers and wraps each one, so the same constructor serves both
     * provider types.
     */
    public static ApiClientFactory createWithProviders(
            Provider<ValueSource> serverAddressProvider,
            Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
            Provider<okhttp3.OkHttpClient> clientProvider, Provider<StringHolder> userAgentProvider,
            Provider<PlatformInfo> platformInfoProvider, Provider<ErrorLog> errorLogProvider,
            Provider<Persister> serializerProvider,
            Provider<HeaderProvider> additionalHeadersProvider,
            Provider<EncryptionLevel> encryptionLevelProvider) {
        return new ApiClientFactory(Providers.asDaggerProvider(serverAddressProvider), Providers.asDaggerProvider(interceptorsProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(userAgentProvider), Providers.asDaggerProvider(platformInfoProvider), Providers.asDaggerProvider(errorLogProvider), Providers.asDaggerProvider(serializerProvider), Providers.asDaggerProvider(additionalHeadersProvider), Providers.asDaggerProvider(encryptionLevelProvider));
    }

    /**
     * Calls the constructor that takes PlatformInfo, which runs
     * QueryCreatorFactory.createQueryCreator before the null checks on its own arguments.
     */
    public static ApiClient newInstance(ValueSource serverAddress,
                                        Set<InterceptorsProvider<QueryRequest<?>>> interceptorsProvider,
                                        okhttp3.OkHttpClient client, StringHolder userAgent,
                                        PlatformInfo platformInfo, ErrorLog errorLog,
                                        Persister serializer, HeaderProvider additionalHeaders,
                                        EncryptionLevel encryptionLevel) {
        return new ApiClient(serverAddress, interceptorsProvider, client, userAgent, platformInfo, errorLog, serializer, additionalHeaders, encryptionLevel);
    }
}
