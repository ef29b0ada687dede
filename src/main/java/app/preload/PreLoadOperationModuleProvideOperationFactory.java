package app.preload;

import a.j00.q;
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

/**
 * Dagger factory for PreLoadOperationModule.provideOperation; singleton caching is applied by the
 * component, not here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("eu.pelravex.android.finance.communication.preload.PreLoadWrappedHttpOperation")
@DaggerGenerated
public final class PreLoadOperationModuleProvideOperationFactory implements a.eg.e<CommunicationRequestProvider> {

  /**
   * Each field holds a provider, not a value; nothing is resolved until get() runs.
   */
  public final PreLoadOperationModule module;
  public final a.eg.l<ValueSource> serverAddress;
  public final a.eg.l<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider;
  public final a.eg.l<q> client;
  public final a.eg.l<StringHolder> userAgent;
  public final a.eg.l<ErrorLog> errorLog;
  public final a.eg.l<Persister> serializer;
  public final a.eg.l<HeaderProvider> additionalHeaders;
  public final a.eg.l<EncryptionLevel> encryptionLevel;
  public final a.eg.l<a.oy.l<QueryRequest<?>, QueryImpl>> queryCreator;

  /**
   * Field order follows provideOperation's parameters; when a dependency is added, keep the
   * constructor, both create methods, get and the proxy aligned.
   */
  public PreLoadOperationModuleProvideOperationFactory(
      PreLoadOperationModule module,
      a.eg.l<ValueSource> serverAddress,
      a.eg.l<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
      a.eg.l<q> client,
      a.eg.l<StringHolder> userAgent,
      a.eg.l<ErrorLog> errorLog,
      a.eg.l<Persister> serializer,
      a.eg.l<HeaderProvider> additionalHeaders,
      a.eg.l<EncryptionLevel> encryptionLevel,
      a.eg.l<a.oy.l<QueryRequest<?>, QueryImpl>> queryCreator) {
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
    // All nine dependencies are resolved on each call, in parameter order, and a new ApiClient is
    // built every time.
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

  /**
   * Takes providers of the factory's own type and only stores them.
   */
  public static PreLoadOperationModuleProvideOperationFactory create(
      PreLoadOperationModule module,
      a.eg.l<ValueSource> serverAddress,
      a.eg.l<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
      a.eg.l<q> client,
      a.eg.l<StringHolder> userAgent,
      a.eg.l<ErrorLog> errorLog,
      a.eg.l<Persister> serializer,
      a.eg.l<HeaderProvider> additionalHeaders,
      a.eg.l<EncryptionLevel> encryptionLevel,
      a.eg.l<a.oy.l<QueryRequest<?>, QueryImpl>> queryCreator) {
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
   * a.eg.n.a before it is stored.
   */
  public static PreLoadOperationModuleProvideOperationFactory create(
      PreLoadOperationModule module,
      javax.inject.Provider<ValueSource> serverAddress,
      javax.inject.Provider<Set<InterceptorsProvider<QueryRequest<?>>>> interceptorsProvider,
      javax.inject.Provider<q> client,
      javax.inject.Provider<StringHolder> userAgent,
      javax.inject.Provider<ErrorLog> errorLog,
      javax.inject.Provider<Persister> serializer,
      javax.inject.Provider<HeaderProvider> additionalHeaders,
      javax.inject.Provider<EncryptionLevel> encryptionLevel,
      javax.inject.Provider<a.oy.l<QueryRequest<?>, QueryImpl>> queryCreator) {
    return new PreLoadOperationModuleProvideOperationFactory(
        module,
        a.eg.n.a(serverAddress),
        a.eg.n.a(interceptorsProvider),
        a.eg.n.a(client),
        a.eg.n.a(userAgent),
        a.eg.n.a(errorLog),
        a.eg.n.a(serializer),
        a.eg.n.a(additionalHeaders),
        a.eg.n.a(encryptionLevel),
        a.eg.n.a(queryCreator));
  }

  /**
   * Static bridge to the module method, so callers can invoke it without a factory instance; a
   * null module throws NullPointerException.
   */
  public static CommunicationRequestProvider proxyProvideOperation(PreLoadOperationModule instance,
      ValueSource serverAddress,
      Set<InterceptorsProvider<QueryRequest<?>>> interceptorsProvider,
      q client,
      StringHolder userAgent,
      ErrorLog errorLog,
      Persister serializer,
      HeaderProvider additionalHeaders,
      EncryptionLevel encryptionLevel,
      a.oy.l<QueryRequest<?>, QueryImpl> queryCreator) {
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
