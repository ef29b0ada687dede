/*
 * Supplies FingerprintPreferences by passing a PrefsFactory into
 * AppServicesModule.provideFingerprintPreferences. An instance from create pulls the PrefsFactory
 * from prefferProvider, while proxyProvide takes one the caller already has. The scope metadata
 * names javax.inject.Singleton.
 */
package app.di;

import app.fingerprint.FingerprintPreferences;
import app.prefs2.PrefsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FingerprintPreferencesFactory implements Factory<FingerprintPreferences> {
  public final AppServicesModule module;

  public final Provider<PrefsFactory> prefferProvider;

  private FingerprintPreferencesFactory(AppServicesModule module, Provider<PrefsFactory> prefferProvider) {
    this.module = module;
    this.prefferProvider = prefferProvider;
  }

  /**
   * prefferProvider is asked for a PrefsFactory on every call, and the module receives that value
   * unchanged.
   */
  @Override
  public FingerprintPreferences get() {
    return module.provideFingerprintPreferences(prefferProvider.get());
  }

  public static FingerprintPreferencesFactory create(AppServicesModule module,
      Provider<PrefsFactory> prefferProvider) {
    return new FingerprintPreferencesFactory(module, prefferProvider);
  }

  public static FingerprintPreferences proxyProvide(AppServicesModule instance,
      PrefsFactory preffer) {
    return instance.provideFingerprintPreferences(preffer);
  }
}
