/*
 * Dagger factory for the @Provides method in ApiClientModule. It holds the module instance and one
 * provider per argument of that method. get resolves all of them and passes them, with the module,
 * to provideClient, which calls provideRequestProvider on the module. The create and
 * createWithProviders methods differ only in taking Dagger providers or javax.inject providers,
 * the latter wrapped through Providers.asDaggerProvider. The Singleton scope recorded in the
 * metadata is not enforced here: each get builds a new client, and a single instance depends on
 * the component caching the result.
 */
package app.communication4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.communication.manager.QueryRequest;
import app.inject.ErrorLog;
import app.provider.InterceptorsProvider;

import eu.pelravex.android.finance.communication.query.serializer.request.QueryImpl;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

import java.util.Set;

import javax.inject.Provider;

import org.simpleframework.xml.core.Persister;

import kotlin.jvm.functions.Function1;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClientProvidesFactory implements Factory<CommunicationRequestProvider> {
    /**
     * Module instance whose provideRequestProvider does the actual construction; it is
     * dereferenced in get, so it must not be null by then.
     */
    public final ApiClientModule module;

    /**
     * This provider and the ones below are read only inside get, once per client built.
     */
    public final dagger.internal.Provider<ValueSource> serverAddressProvider;

    public final dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider;

    public final dagger.internal.Provider<okhttp3.OkHttpClient> clientProvider;

    public final dagger.internal.Provider<StringHolder> userAgentProvider;

    public final dagger.internal.Provider<ErrorLog> errorLogProvider;

    public final dagger.internal.Provider<Persister> serializerProvider;

    public final dagger.internal.Provider<HeaderProvider> additionalHeadersProvider;

    public final dagger.internal.Provider<EncryptionLevel> encryptionLevelProvider;

    /**
     * Supplies the ready-made query-creating function; unlike ApiClientFactory, this path never
     * uses PlatformInfo.
     */
    public final dagger.internal.Provider<Function1<QueryRequest<?>, QueryImpl>> queryCreatorProvider;

    /**
     * Stores references only; no provider is resolved until get, so building the graph does not
     * build a client.
     */
    public ApiClientProvidesFactory(ApiClientModule module,
                                    dagger.internal.Provider<ValueSource> serverAddressProvider,
                                    dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
                                    dagger.internal.Provider<okhttp3.OkHttpClient> clientProvider, dagger.internal.Provider<StringHolder> userAgentProvider,
                                    dagger.internal.Provider<ErrorLog> errorLogProvider, dagger.internal.Provider<Persister> serializerProvider,
                                    dagger.internal.Provider<HeaderProvider> additionalHeadersProvider,
                                    dagger.internal.Provider<EncryptionLevel> encryptionLevelProvider,
                                    dagger.internal.Provider<Function1<QueryRequest<?>, QueryImpl>> queryCreatorProvider) {
        this.module = module;
        this.serverAddressProvider = serverAddressProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.clientProvider = clientProvider;
        this.userAgentProvider = userAgentProvider;
        this.errorLogProvider = errorLogProvider;
        this.serializerProvider = serializerProvider;
        this.additionalHeadersProvider = additionalHeadersProvider;
        this.encryptionLevelProvider = encryptionLevelProvider;
        this.queryCreatorProvider = queryCreatorProvider;
    }

    @Override
    public CommunicationRequestProvider get() {
        // Resolves all ten providers on every call, in parameter order, and delegates to the
        // module. Calling get twice gives two distinct clients, each with its own
        // HttpQueryExecutor.
        return provideClient(module, serverAddressProvider.get(), interceptorsProvider.get(), clientProvider.get(), userAgentProvider.get(), errorLogProvider.get(), serializerProvider.get(), additionalHeadersProvider.get(), encryptionLevelProvider.get(), queryCreatorProvider.get());
    }

    /**
     * Plain constructor wrapper taking Dagger's own provider type; arguments are stored as given.
     */
    public static ApiClientProvidesFactory create(ApiClientModule module,
                                                  dagger.internal.Provider<ValueSource> serverAddressProvider,
                                                  dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
                                                  dagger.internal.Provider<okhttp3.OkHttpClient> clientProvider,
                                                  dagger.internal.Provider<StringHolder> userAgentProvider,
                                                  dagger.internal.Provider<ErrorLog> errorLogProvider,
                                                  dagger.internal.Provider<Persister> serializerProvider,
                                                  dagger.internal.Provider<HeaderProvider> additionalHeadersProvider,
                                                  dagger.internal.Provider<EncryptionLevel> encryptionLevelProvider,
                                                  dagger.internal.Provider<Function1<QueryRequest<?>, QueryImpl>> queryCreatorProvider) {
        return new ApiClientProvidesFactory(module, serverAddressProvider, interceptorsProvider, clientProvider, userAgentProvider, errorLogProvider, serializerProvider, additionalHeadersProvider, encryptionLevelProvider, queryCreatorProvider);
    }

    /**
     * Adapts javax.inject providers so callers holding the standard type can build the same
     * factory; the module is passed through unchanged.
     */
    public static ApiClientProvidesFactory createWithProviders(ApiClientModule module,
                                                               Provider<ValueSource> serverAddressProvider,
                                                               Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
                                                               Provider<okhttp3.OkHttpClient> clientProvider,
                                                               Provider<StringHolder> userAgentProvider,
                                                               Provider<ErrorLog> errorLogProvider,
                                                               Provider<Persister> serializerProvider,
                                                               Provider<HeaderProvider> additionalHeadersProvider,
                                                               Provider<EncryptionLevel> encryptionLevelProvider,
                                                               Provider<Function1<QueryRequest<?>, QueryImpl>> queryCreatorProvider) {
        return new ApiClientProvidesFactory(module, Providers.asDaggerProvider(serverAddressProvider), Providers.asDaggerProvider(interceptorsProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(userAgentProvider), Providers.asDaggerProvider(errorLogProvider), Providers.asDaggerProvider(serializerProvider), Providers.asDaggerProvider(additionalHeadersProvider), Providers.asDaggerProvider(encryptionLevelProvider), Providers.asDaggerProvider(queryCreatorProvider));
    }

    /**
     * Static form of the provision, callable without a factory instance. It adds no logic beyond
     * delegating to the module method, which performs the null checks.
     */
    public static CommunicationRequestProvider provideClient(ApiClientModule instance,
                                                             ValueSource serverAddress,
                                                             Set<InterceptorsProvider<QueryRequest<?>>> interceptorsProvider,
                                                             okhttp3.OkHttpClient client, StringHolder userAgent,
                                                             ErrorLog errorLog, Persister serializer,
                                                             HeaderProvider additionalHeaders,
                                                             EncryptionLevel encryptionLevel,
                                                             Function1<QueryRequest<?>, QueryImpl> queryCreator) {
        return instance.provideRequestProvider(serverAddress, interceptorsProvider, client, userAgent, errorLog, serializer, additionalHeaders, encryptionLevel, queryCreator);
    }
}
