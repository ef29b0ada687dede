package app.di;

import dagger.internal.Factory;

import app.request.RequestFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding: no singleton scope is recorded, and every get() asks the module for a
 * RequestFilter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestFilterFactory implements Factory<RequestFilter> {
  public final AppModule module;

  private RequestFilterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequestFilter get() {
    return module.provideRequestFilter();
  }

  public static RequestFilterFactory create(AppModule module) {
    return new RequestFilterFactory(module);
  }

  public static RequestFilter proxyProvide(AppModule instance) {
    return instance.provideRequestFilter();
  }
}
