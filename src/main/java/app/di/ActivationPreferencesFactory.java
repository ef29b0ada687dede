/*
 * Supplies ActivationPreferences to the graph by taking a PrefsFactory from its provider and
 * handing it to AppServicesModule.provideActivationPreferences. The factory is built through
 * create, and each get call resolves the provider and calls the module again. Any single-instance
 * reuse that the Singleton scope metadata implies happens outside this class.
 */
package app.di;

import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivationPreferencesFactory implements Factory<ActivationPreferences> {
  /**
   * The module whose provide method builds the result; it is held for the lifetime of the factory.
   */
  public final AppServicesModule module;

  public final Provider<PrefsFactory> prefferProvider;

  private ActivationPreferencesFactory(AppServicesModule module, Provider<PrefsFactory> prefferProvider) {
    this.module = module;
    this.prefferProvider = prefferProvider;
  }

  @Override
  public ActivationPreferences get() {
    // The provider is queried on every call, so a PrefsFactory lookup happens each time get runs.
    return provideActivationPreferences(module, prefferProvider.get());
  }

  public static ActivationPreferencesFactory create(AppServicesModule module,
      Provider<PrefsFactory> prefferProvider) {
    return new ActivationPreferencesFactory(module, prefferProvider);
  }

  /**
   * Static path that skips providers, so code already holding the module and a PrefsFactory can
   * get the value without a factory instance.
   */
  public static ActivationPreferences provideActivationPreferences(AppServicesModule instance,
      PrefsFactory preffer) {
    return instance.provideActivationPreferences(preffer);
  }
}
