/*
 * Dagger factory that obtains the OkHttpClient from NetworkModule using the current interceptor
 * set; the class carries Singleton scope metadata, matching the module's binding.
 */
package app.config3;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  public final NetworkModule module;

  public final dagger.internal.Provider<Set<Interceptor>> interceptorsProvider;

  private HttpClientFactory(
      NetworkModule module,
      dagger.internal.Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor set is fetched from its provider at the moment of each get and handed
    // straight to the module.
    return module.provideHttpClient(interceptorsProvider.get());
  }

  public static HttpClientFactory create(
      NetworkModule module,
      dagger.internal.Provider<Set<Interceptor>> interceptorsProvider) {
    return new HttpClientFactory(module, interceptorsProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpClient(Set)}. */
  public static OkHttpClient provideHttpClient(NetworkModule instance,
      Set<Interceptor> interceptors) {
    return instance.provideHttpClient(interceptors);
  }
}
