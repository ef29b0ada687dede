/*
 * Exposes the KeyValueStore from AppModule.provideSecureStorage through a raw Factory with no
 * dependencies. provide and get each call the module again and return its result unchecked.
 */
package app.di;

import app.store.KeyValueStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SecureStorageFactory implements Factory {
  public final AppModule module;

  private SecureStorageFactory(AppModule module) {
    this.module = module;
  }

  public KeyValueStore provide() {
    return module.provideSecureStorage();
  }

  /**
   * Returns Object because Factory is used without a type argument; callers must cast to
   * KeyValueStore.
   */
  @Override
  public Object get() {
    return provideSecureStorage(module);
  }

  public static SecureStorageFactory create(AppModule module) {
    return new SecureStorageFactory(module);
  }

  public static KeyValueStore provideSecureStorage(AppModule instance) {
    return instance.provideSecureStorage();
  }
}
