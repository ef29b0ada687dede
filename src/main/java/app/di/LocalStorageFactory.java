/*
 * Exposes the PackageCache from AppModule.provideLocalStorage through a raw Factory. provide and
 * get both call the module each time and add no caching or null check.
 */
package app.di;

import app.cache.PackageCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LocalStorageFactory implements Factory {
  public final AppModule module;

  private LocalStorageFactory(AppModule module) {
    this.module = module;
  }

  public PackageCache provide() {
    return module.provideLocalStorage();
  }

  /**
   * get is typed Object because the class implements raw Factory; provide gives the PackageCache
   * type directly.
   */
  @Override
  public Object get() {
    return provideLocalStorage(module);
  }

  public static LocalStorageFactory create(AppModule module) {
    return new LocalStorageFactory(module);
  }

  public static PackageCache provideLocalStorage(AppModule instance) {
    return instance.provideLocalStorage();
  }
}
