/*
 * Supplies DynamicActionResolver from AppModule.provideDynamicActionResolver and needs no input
 * but the module. The instance made by create asks the module on every get, and proxyProvide does
 * the same for a module passed in. The scope metadata names javax.inject.Singleton.
 */
package app.di;

import app.action5.DynamicActionResolver;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DynamicActionResolverFactory implements Factory<DynamicActionResolver> {
  public final AppModule module;

  private DynamicActionResolverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DynamicActionResolver get() {
    return module.provideDynamicActionResolver();
  }

  public static DynamicActionResolverFactory create(AppModule module) {
    return new DynamicActionResolverFactory(module);
  }

  public static DynamicActionResolver proxyProvide(AppModule instance) {
    return instance.provideDynamicActionResolver();
  }
}
