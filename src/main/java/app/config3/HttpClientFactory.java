package app.config3;

import a.j00.n;
import a.j00.q;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * get() calls the module every time. Single-instance behaviour comes from the Singleton scope in
 * the graph, not from this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements a.eg.e<q> {
  public final NetworkModule module;

  public final a.eg.l<Set<n>> interceptorsProvider;

  private HttpClientFactory(
      NetworkModule module,
      a.eg.l<Set<n>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public q get() {
    // The interceptor set is obtained at get() time, not at construction.
    return module.provideHttpClient(interceptorsProvider.get());
  }

  public static HttpClientFactory create(
      NetworkModule module,
      a.eg.l<Set<n>> interceptorsProvider) {
    return new HttpClientFactory(module, interceptorsProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpClient(Set)}. */
  public static q provideHttpClient(NetworkModule instance,
      Set<n> interceptors) {
    return instance.provideHttpClient(interceptors);
  }
}
