package app.preload;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PreLoaderFactory implements a.eg.e<PreLoader> {

  public final a.eg.l<CachingQueryProvider> provider;

  public PreLoaderFactory(a.eg.l<CachingQueryProvider> provider) {
    this.provider = provider;
  }

  @Override
  public PreLoader get() {
    // Each call constructs a new PreLoader; the Singleton scope is enforced by the component, not
    // this factory.
    return newInstance(provider.get());
  }

  public static PreLoaderFactory create(a.eg.l<CachingQueryProvider> provider) {
    return new PreLoaderFactory(provider);
  }

  public static PreLoaderFactory create(
      javax.inject.Provider<CachingQueryProvider> provider) {
    return new PreLoaderFactory(
        a.eg.n.a(provider));
  }

  public static PreLoader newInstance(CachingQueryProvider preLoadOperationProvider) {
    return new PreLoader(preLoadOperationProvider);
  }
}
