package app.config3;

import a.j00.n;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * Unscoped: each get() asks the module for its interceptor set again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorsFactory implements a.eg.e<Set<n>> {
  public final NetworkModule module;

  private InterceptorsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Set<n> get() {
    return interceptorsSet();
  }

  public static InterceptorsFactory create(NetworkModule module) {
    return new InterceptorsFactory(module);
  }

  public Set<n> interceptorsSet() {
    return provideInterceptors(module);
  }

  /**
   * Static path that needs only a module instance, with no factory object.
   */
  public static Set<n> provideInterceptors(
      NetworkModule instance) {
    Set<n> interceptors = instance.provideInterceptors();
    a.eg.k.f(interceptors);
    return interceptors;
  }
}
