/*
 * A Dagger-generated factory that delegates to NetworkProvidersModule.provideCoreService. get
 * calls the module on every invocation and does no caching of its own, so each call builds a new
 * resolver.
 */
package app.error.communication;

import app.network.call.TypeResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideCoreServiceFactory implements dagger.internal.Factory {
  public final NetworkProvidersModule module;

  public ProvideCoreServiceFactory(NetworkProvidersModule module) {
    this.module = module;
  }

  @Override
  public TypeResolver get() {
    return provideCoreService(module);
  }

  public static ProvideCoreServiceFactory create(NetworkProvidersModule module) {
    return new ProvideCoreServiceFactory(module);
  }

  /**
   * The static form lets callers invoke the module method without creating a factory instance.
   */
  public static TypeResolver provideCoreService(NetworkProvidersModule instance) {
    return instance.provideCoreService();
  }
}
