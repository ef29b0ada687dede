/*
 * Supplies PrefsFactory from AppServicesModule.providePreffer, through get on an instance from
 * create or through the static proxyProvide. This is the type that the fingerprint and
 * secure-login preference factories take through their prefferProvider fields.
 */
package app.di;

import app.prefs2.PrefsFactory;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrefferFactory implements Factory<PrefsFactory> {
  public final AppServicesModule module;

  private PrefferFactory(AppServicesModule module) {
    this.module = module;
  }

  @Override
  public PrefsFactory get() {
    return module.providePreffer();
  }

  public static PrefferFactory create(AppServicesModule module) {
    return new PrefferFactory(module);
  }

  public static PrefsFactory proxyProvide(AppServicesModule instance) {
    return instance.providePreffer();
  }
}
