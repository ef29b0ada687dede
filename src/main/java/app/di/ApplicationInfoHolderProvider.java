/*
 * Dagger factory for the @Singleton HeaderProvider binding: each get() pulls the current AppConfig
 * from its provider and passes it to AppModule.provideApplicationInfoHolder. The factory does no
 * caching; the scope annotation only records that the binding is singleton.
 */
package app.di;

import app.session.AppConfig;
import app.communication4.HeaderProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationInfoHolderProvider implements Factory<HeaderProvider> {
  public final AppModule module;

  /**
   * Resolved on every get(), so the AppConfig supplied is whatever this provider returns at that
   * moment.
   */
  public final Provider<AppConfig> applicationInfoProvider;

  private ApplicationInfoHolderProvider(AppModule module,
      Provider<AppConfig> applicationInfoProvider) {
    this.module = module;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public HeaderProvider get() {
    return proxyProvideApplicationInfoHolder(module, applicationInfoProvider.get());
  }

  public static ApplicationInfoHolderProvider create(AppModule module,
      Provider<AppConfig> applicationInfoProvider) {
    return new ApplicationInfoHolderProvider(module, applicationInfoProvider);
  }

  /**
   * Static entry point that lets callers invoke the module method without a factory instance.
   */
  public static HeaderProvider proxyProvideApplicationInfoHolder(AppModule instance,
      AppConfig applicationInfo) {
    return instance.provideApplicationInfoHolder(applicationInfo);
  }
}
