/*
 * Supplies the ErrorLog binding with whatever AppModule.provideInfoStore returns, through get on
 * an instance from create or through the static proxyProvide. The module is the only input, and
 * the scope metadata names javax.inject.Singleton.
 */
package app.di;

import app.inject.ErrorLog;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ErrorLogFactory implements Factory<ErrorLog> {
  public final AppModule module;

  private ErrorLogFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorLog get() {
    return module.provideInfoStore();
  }

  public static ErrorLogFactory create(AppModule module) {
    return new ErrorLogFactory(module);
  }

  public static ErrorLog proxyProvide(AppModule instance) {
    return instance.provideInfoStore();
  }
}
