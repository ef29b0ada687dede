/*
 * Dagger factory for the CachingQueryProvider: get takes the qualified raw
 * CommunicationRequestProvider from its provider and passes it to
 * PreLoadModule.provideOperationProvider, which wraps it in a new cache. No instance is held here,
 * so single-instance behavior relies on the Singleton scope enforced by the owning component.
 */
package app.preload;

import app.communication4.CommunicationRequestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("eu.pelravex.android.finance.communication.preload.PreLoadWrappedHttpOperation")
@DaggerGenerated
public final class PreLoadOperationProviderFactory implements dagger.internal.Factory<CachingQueryProvider> {

  public final PreLoadModule module;
  public final dagger.internal.Provider<CommunicationRequestProvider> provider;

  public PreLoadOperationProviderFactory(
      PreLoadModule module, dagger.internal.Provider<CommunicationRequestProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CachingQueryProvider get() {
    return proxyProvideOperationProvider(module, provider.get());
  }

  public static PreLoadOperationProviderFactory create(
      PreLoadModule module, dagger.internal.Provider<CommunicationRequestProvider> provider) {
    return new PreLoadOperationProviderFactory(module, provider);
  }

  public static PreLoadOperationProviderFactory create(
      PreLoadModule module, javax.inject.Provider<CommunicationRequestProvider> provider) {
    return new PreLoadOperationProviderFactory(
        module, dagger.internal.Providers.asDaggerProvider(provider));
  }

  public static CachingQueryProvider proxyProvideOperationProvider(PreLoadModule instance,
      CommunicationRequestProvider operation) {
    return instance.provideOperationProvider(operation);
  }
}
