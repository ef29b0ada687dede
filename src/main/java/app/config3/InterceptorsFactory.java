/*
 * Dagger factory for the interceptor set contributed by NetworkModule; get delegates through
 * interceptorsSet to the static provideInterceptors.
 */
package app.config3;

import okhttp3.Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorsFactory implements dagger.internal.Factory<Set<Interceptor>> {
  public final NetworkModule module;

  private InterceptorsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    return interceptorsSet();
  }

  public static InterceptorsFactory create(NetworkModule module) {
    return new InterceptorsFactory(module);
  }

  public Set<Interceptor> interceptorsSet() {
    return provideInterceptors(module);
  }

  public static Set<Interceptor> provideInterceptors(
      NetworkModule instance) {
    Set<Interceptor> interceptors = instance.provideInterceptors();
    // If the module returns null, the call fails here with an exception and the null never reaches
    // the client builder; a non-null set is returned as it came.
    dagger.internal.Preconditions.checkNotNullFromProvides(interceptors);
    return interceptors;
  }
}
