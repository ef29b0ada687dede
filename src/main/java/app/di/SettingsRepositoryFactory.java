/*
 * Exposes the ManagerFactory from AppModule.provideSettingsRepository through a raw Factory that
 * needs only the module. Both provide and get forward to the module directly on each call, with no
 * null check.
 */
package app.di;

import app.window.ManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SettingsRepositoryFactory implements Factory {
  public final AppModule module;

  private SettingsRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public ManagerFactory provide() {
    return module.provideSettingsRepository();
  }

  /**
   * Untyped because the class implements raw Factory; the value returned is a ManagerFactory.
   */
  @Override
  public Object get() {
    return provideSettingsRepository(module);
  }

  public static SettingsRepositoryFactory create(AppModule module) {
    return new SettingsRepositoryFactory(module);
  }

  public static ManagerFactory provideSettingsRepository(AppModule instance) {
    return instance.provideSettingsRepository();
  }
}
