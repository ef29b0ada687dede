/*
 * Supplies ThemeStorage as a ThemeSettings object. get delegates to the static proxyProvide, which
 * constructs the object itself rather than calling a module method. The scope metadata names
 * javax.inject.Singleton.
 */
package app.di;

import a.prefs.ThemeSettings;
import app.storage.ThemeStorage;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ThemeStorageFactory implements Factory<ThemeStorage> {
  public final AppServicesModule module;

  private ThemeStorageFactory(AppServicesModule module) {
    this.module = module;
  }

  @Override
  public ThemeStorage get() {
    return proxyProvide(module);
  }

  public static ThemeStorageFactory create(AppServicesModule module) {
    return new ThemeStorageFactory(module);
  }

  /**
   * Each call returns a new ThemeSettings.
   */
  public static ThemeStorage proxyProvide(AppServicesModule instance) {return new ThemeSettings();
  }
}
