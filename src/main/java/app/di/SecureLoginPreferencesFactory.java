/*
 * Supplies SecureLoginPreferences by passing a PrefsFactory into
 * AppServicesModule.provideSecureLoginPreferences. An instance from create draws the PrefsFactory
 * from prefferProvider, while proxyProvide takes one directly. The scope metadata names
 * javax.inject.Singleton.
 */
package app.di;

import app.loginsettings.SecureLoginPreferences;
import app.prefs2.PrefsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecureLoginPreferencesFactory implements Factory<SecureLoginPreferences> {
  public final AppServicesModule module;

  public final Provider<PrefsFactory> prefferProvider;

  private SecureLoginPreferencesFactory(AppServicesModule module,
      Provider<PrefsFactory> prefferProvider) {
    this.module = module;
    this.prefferProvider = prefferProvider;
  }

  /**
   * A PrefsFactory is requested from prefferProvider on each call and passed to the module as is.
   */
  @Override
  public SecureLoginPreferences get() {
    return module.provideSecureLoginPreferences(prefferProvider.get());
  }

  public static SecureLoginPreferencesFactory create(AppServicesModule module,
      Provider<PrefsFactory> prefferProvider) {
    return new SecureLoginPreferencesFactory(module, prefferProvider);
  }

  public static SecureLoginPreferences proxyProvide(AppServicesModule instance,
      PrefsFactory preffer) {
    return instance.provideSecureLoginPreferences(preffer);
  }
}
