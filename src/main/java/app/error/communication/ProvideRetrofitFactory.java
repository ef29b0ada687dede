/*
 * A Dagger-generated factory that delegates to NetworkProvidersModule.provideRetrofit. get does no
 * caching, so each call runs the builder again and returns a new Retrofit instance.
 */
package app.error.communication;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideRetrofitFactory implements dagger.internal.Factory {
  public final NetworkProvidersModule module;

  public ProvideRetrofitFactory(NetworkProvidersModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static ProvideRetrofitFactory create(NetworkProvidersModule module) {
    return new ProvideRetrofitFactory(module);
  }

  /**
   * The static form lets callers invoke the module method without creating a factory instance.
   */
  public static Retrofit provideRetrofit(NetworkProvidersModule instance) {
    return instance.provideRetrofit();
  }
}
