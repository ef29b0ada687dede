/*
 * Produces a StringHolder by feeding an AppConfig into AppModule.provideApplicationSettings. The
 * empty scope metadata marks this binding unscoped, and the factory keeps nothing between calls,
 * so each get goes back to the module.
 */
package app.di;

import app.session.AppConfig;
import app.communication4.StringHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationSettingsFactory implements Factory<StringHolder> {
  public final AppModule module;

  public final Provider<AppConfig> applicationInfoProvider;

  private ApplicationSettingsFactory(AppModule module,
      Provider<AppConfig> applicationInfoProvider) {
    this.module = module;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public StringHolder get() {
    // applicationInfoProvider.get() runs first, so any failure while building AppConfig surfaces
    // here, before the module method is called.
    return provideApplicationSettings(module, applicationInfoProvider.get());
  }

  public static ApplicationSettingsFactory create(AppModule module, Provider<AppConfig> applicationInfoProvider) {
    return new ApplicationSettingsFactory(module, applicationInfoProvider);
  }

  public static StringHolder provideApplicationSettings(AppModule instance, AppConfig applicationInfo) {
    return instance.provideApplicationSettings(applicationInfo);
  }
}
