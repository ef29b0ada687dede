/*
 * Supplies LanguageStorage as a LanguageSettings object. get delegates to the static proxyProvide,
 * which constructs the object itself rather than calling a module method. The scope metadata names
 * javax.inject.Singleton.
 */
package app.di;

import a.prefs.LanguageSettings;
import app.storage.LanguageStorage;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LanguageStorageFactory implements Factory<LanguageStorage> {
  public final AppServicesModule module;

  private LanguageStorageFactory(AppServicesModule module) {
    this.module = module;
  }

  @Override
  public LanguageStorage get() {
    return proxyProvide(module);
  }

  public static LanguageStorageFactory create(AppServicesModule module) {
    return new LanguageStorageFactory(module);
  }

  /**
   * Each call returns a new LanguageSettings.
   */
  public static LanguageStorage proxyProvide(AppServicesModule instance) {return new LanguageSettings();
  }
}
