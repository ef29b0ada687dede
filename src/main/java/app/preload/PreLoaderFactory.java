/*
 * Dagger factory for PreLoader: get resolves the CachingQueryProvider, and newInstance calls the
 * injected constructor with it. A new PreLoader is built on every get; the Singleton scope
 * recorded in ScopeMetadata is left to the owning component.
 */
package app.preload;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreLoaderFactory implements dagger.internal.Factory<PreLoader> {

  public final dagger.internal.Provider<CachingQueryProvider> provider;

  public PreLoaderFactory(dagger.internal.Provider<CachingQueryProvider> provider) {
    this.provider = provider;
  }

  @Override
  public PreLoader get() {
    return newInstance(provider.get());
  }

  public static PreLoaderFactory create(dagger.internal.Provider<CachingQueryProvider> provider) {
    return new PreLoaderFactory(provider);
  }

  public static PreLoaderFactory create(
      javax.inject.Provider<CachingQueryProvider> provider) {
    // Adapts a javax.inject.Provider before storing it.
    return new PreLoaderFactory(
        dagger.internal.Providers.asDaggerProvider(provider));
  }

  public static PreLoader newInstance(CachingQueryProvider preLoadOperationProvider) {
    return new PreLoader(preLoadOperationProvider);
  }
}
