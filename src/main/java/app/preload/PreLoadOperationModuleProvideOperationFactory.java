/*
 * Dagger factory for the @PreLoadWrappedHttpOperation CommunicationRequestProvider made by
 * PreLoadOperationModule. It holds one provider per parameter of provideOperation, and get
 * resolves all nine in parameter order before delegating through proxyProvideOperation to the
 * module, which builds the ApiClient. The two create overloads differ only in the provider type
 * they accept; the javax one adapts each argument first. No instance is cached here, so the
 * Singleton scope noted in ScopeMetadata must be enforced by the component that owns the factory.
 */
package app.preload;

import okhttp3.OkHttpClient;
import app.communication4.CommunicationRequestProvider;
import app.communication4.HeaderProvider;
import app.communication4.StringHolder;
import app.communication4.ValueSource;
import app.communication.manager.QueryRequest;
import app.inject.ErrorLog;
import app.provider.InterceptorsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.android.finance.communication.query.serializer.request.QueryImpl;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

import java.util.Set;

import org.simpleframework.xml.core.Persister;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("eu.pelravex.android.finance.communication.preload.PreLoadWrappedHttpOperation")
@DaggerGenerated
public final class PreLoadOperationModuleProvideOperationFactory implements dagger.internal.Factory<CommunicationRequestProvider> {

  /**
   * Module instance whose provideOperation does the actual construction; it has no fields of its
   * own.
   */
  public final PreLoadOperationModule module;
  /**
   * Each provider field below supplies one provideOperation argument; none is called until get, so
   * dependency resolution is deferred until the client is first requested.
   */
  public final dagger.internal.Provider<ValueSource> serverAddress;
  /**
   * Set-valued dependency; the whole set of interceptor providers is fetched with one get call.
   */
  public final dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider;
  public final dagger.internal.Provider<OkHttpClient> client;
  public final dagger.internal.Provider<StringHolder> userAgent;
  public final dagger.internal.Provider<ErrorLog> errorLog;
  public final dagger.internal.Provider<Persister> serializer;
  public final dagger.internal.Provider<HeaderProvider> additionalHeaders;
  public final dagger.internal.Provider<EncryptionLevel> encryptionLevel;
  /**
   * Supplies the function that turns a QueryRequest into the serializable QueryImpl.
   */
  public final dagger.internal.Provider<kotlin.jvm.functions.Function1<QueryRequest<?>, QueryImpl>> queryCreator;

  /**
   * Only stores references; nothing is resolved or checked here, so a null provider surfaces later
   * as a NullPointerException inside get.
   */
  public PreLoadOperationModuleProvideOperationFactory(
      PreLoadOperationModule module,
      dagger.internal.Provider<ValueSource> serverAddress,
      dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
      dagger.internal.Provider<OkHttpClient> client,
      dagger.internal.Provider<StringHolder> userAgent,
      dagger.internal.Provider<ErrorLog> errorLog,
      dagger.internal.Provider<Persister> serializer,
      dagger.internal.Provider<HeaderProvider> additionalHeaders,
      dagger.internal.Provider<EncryptionLevel> encryptionLevel,
      dagger.internal.Provider<kotlin.jvm.functions.Function1<QueryRequest<?>, QueryImpl>> queryCreator) {
    this.module = module;
    this.serverAddress = serverAddress;
    this.interceptorsProvider = interceptorsProvider;
    this.client = client;
    this.userAgent = userAgent;
    this.errorLog = errorLog;
    this.serializer = serializer;
    this.additionalHeaders = additionalHeaders;
    this.encryptionLevel = encryptionLevel;
    this.queryCreator = queryCreator;
  }

  @Override
  public CommunicationRequestProvider get() {
    // Arguments are resolved in declaration order, one get per provider per call; if any provider
    // throws, the later ones are not resolved and no ApiClient is built.
    return proxyProvideOperation(
        module,
        serverAddress.get(),
        interceptorsProvider.get(),
        client.get(),
        userAgent.get(),
        errorLog.get(),
        serializer.get(),
        additionalHeaders.get(),
        encryptionLevel.get(),
        queryCreator.get());
  }

  public static PreLoadOperationModuleProvideOperationFactory create(
      PreLoadOperationModule module,
      dagger.internal.Provider<ValueSource> serverAddress,
      dagger.internal.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
      dagger.internal.Provider<OkHttpClient> client,
      dagger.internal.Provider<StringHolder> userAgent,
      dagger.internal.Provider<ErrorLog> errorLog,
      dagger.internal.Provider<Persister> serializer,
      dagger.internal.Provider<HeaderProvider> additionalHeaders,
      dagger.internal.Provider<EncryptionLevel> encryptionLevel,
      dagger.internal.Provider<kotlin.jvm.functions.Function1<QueryRequest<?>, QueryImpl>> queryCreator) {
    // Plain pass-through to the constructor for callers that already hold dagger.internal.Provider
    // instances.
    return new PreLoadOperationModuleProvideOperationFactory(
        module,
        serverAddress,
        interceptorsProvider,
        client,
        userAgent,
        errorLog,
        serializer,
        additionalHeaders,
        encryptionLevel,
        queryCreator);
  }

  /**
   * Same as the other create, but for javax.inject.Provider arguments; each one is passed through
   * dagger.internal.Providers.a before it is stored.
   */
  public static PreLoadOperationModuleProvideOperationFactory create(
      PreLoadOperationModule module,
      javax.inject.Provider<ValueSource> serverAddress,
      javax.inject.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
      javax.inject.Provider<OkHttpClient> client,
      javax.inject.Provider<StringHolder> userAgent,
      javax.inject.Provider<ErrorLog> errorLog,
      javax.inject.Provider<Persister> serializer,
      javax.inject.Provider<HeaderProvider> additionalHeaders,
      javax.inject.Provider<EncryptionLevel> encryptionLevel,
      javax.inject.Provider<kotlin.jvm.functions.Function1<QueryRequest<?>, QueryImpl>> queryCreator) {
    // Wrapping happens once here, so get later calls the adapted providers with no further
    // conversion.
    return new PreLoadOperationModuleProvideOperationFactory(
        module,
        dagger.internal.Providers.asDaggerProvider(serverAddress),
        dagger.internal.Providers.asDaggerProvider(interceptorsProvider),
        dagger.internal.Providers.asDaggerProvider(client),
        dagger.internal.Providers.asDaggerProvider(userAgent),
        dagger.internal.Providers.asDaggerProvider(errorLog),
        dagger.internal.Providers.asDaggerProvider(serializer),
        dagger.internal.Providers.asDaggerProvider(additionalHeaders),
        dagger.internal.Providers.asDaggerProvider(encryptionLevel),
        dagger.internal.Providers.asDaggerProvider(queryCreator));
  }

  /**
   * Static bridge from get to the module; it adds no behavior beyond calling the instance's
   * provideOperation with all nine arguments in their original order.
   */
  public static CommunicationRequestProvider proxyProvideOperation(PreLoadOperationModule instance,
      ValueSource serverAddress,
      Set<InterceptorsProvider<QueryRequest<?>>> interceptorsProvider,
      OkHttpClient client,
      StringHolder userAgent,
      ErrorLog errorLog,
      Persister serializer,
      HeaderProvider additionalHeaders,
      EncryptionLevel encryptionLevel,
      kotlin.jvm.functions.Function1<QueryRequest<?>, QueryImpl> queryCreator) {
    // The result is the new ApiClient typed as CommunicationRequestProvider; the qualifier belongs
    // to the module method, not to this call.
    return instance.provideOperation(
        serverAddress,
        interceptorsProvider,
        client,
        userAgent,
        errorLog,
        serializer,
        additionalHeaders,
        encryptionLevel,
        queryCreator);
  }
}
