/*
 * Binds AppConfig: get pulls a PrefsFactory from its provider and passes it to
 * AppModule.provideApplicationInfo. No null check is done, so whatever the module returns,
 * including null, reaches the caller.
 */
package app.di;

import app.prefs2.PrefsFactory;
import app.session.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationInfoFactory implements Factory<AppConfig> {
  public final AppModule module;

  public final Provider<PrefsFactory> prefferProvider;

  private ApplicationInfoFactory(AppModule module,
      Provider<PrefsFactory> prefferProvider) {
    this.module = module;
    this.prefferProvider = prefferProvider;
  }

  @Override
  public AppConfig get() {
    // The PrefsFactory is resolved on every call, before the module method runs.
    return provideApplicationInfo(module, prefferProvider.get());
  }

  public static ApplicationInfoFactory create(AppModule module,
      Provider<PrefsFactory> prefferProvider) {
    return new ApplicationInfoFactory(module, prefferProvider);
  }

  /**
   * Static form used by get; it can also be called directly with a PrefsFactory that is already
   * built.
   */
  public static AppConfig provideApplicationInfo(AppModule instance, PrefsFactory preffer) {
    return instance.provideApplicationInfo(preffer);
  }
}
