/*
 * Dagger factory for the unqualified CommunicationRequestProvider binding: get pulls a
 * CachingQueryProvider from its provider and hands it to PreLoadModule.provideWrappedOperation.
 * The factory itself keeps no instance; the Singleton scope recorded in ScopeMetadata is applied
 * by the component around it.
 */
package app.preload;

import app.communication4.CommunicationRequestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreLoadModuleProvideWrappedOperationFactory implements dagger.internal.Factory<CommunicationRequestProvider> {

  public final PreLoadModule module;
  public final dagger.internal.Provider<CachingQueryProvider> provider;

  public PreLoadModuleProvideWrappedOperationFactory(
      PreLoadModule module, dagger.internal.Provider<CachingQueryProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CommunicationRequestProvider get() {
    // Each call asks the upstream provider again, so identity across calls depends on that
    // provider.
    return proxyProvideWrappedOperation(module, provider.get());
  }

  public static PreLoadModuleProvideWrappedOperationFactory create(
      PreLoadModule module, dagger.internal.Provider<CachingQueryProvider> provider) {
    return new PreLoadModuleProvideWrappedOperationFactory(module, provider);
  }

  public static PreLoadModuleProvideWrappedOperationFactory create(
      PreLoadModule module, javax.inject.Provider<CachingQueryProvider> provider) {
    // Adapts a javax.inject.Provider to the dagger.internal.Provider the constructor requires.
    return new PreLoadModuleProvideWrappedOperationFactory(
        module, dagger.internal.Providers.asDaggerProvider(provider));
  }

  public static CommunicationRequestProvider proxyProvideWrappedOperation(PreLoadModule instance,
      CachingQueryProvider cacheDecorator) {
    return instance.provideWrappedOperation(cacheDecorator);
  }
}
