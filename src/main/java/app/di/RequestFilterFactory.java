/*
 * Supplies KeyParams from AppModule.provideRequestFilter, calling the module on every get or
 * proxyProvide. Unlike most of its neighbours, its scope metadata names no scope.
 */
package app.di;

import dagger.internal.Factory;

import app.keyparams.KeyParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestFilterFactory implements Factory<KeyParams> {
  public final AppModule module;

  private RequestFilterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public KeyParams get() {
    return module.provideRequestFilter();
  }

  public static RequestFilterFactory create(AppModule module) {
    return new RequestFilterFactory(module);
  }

  public static KeyParams proxyProvide(AppModule instance) {
    return instance.provideRequestFilter();
  }
}
