/*
 * Dagger factory for the @Singleton ValueSource binding: get() resolves PrefsFactory and calls
 * AppModule.provideAddressStore, which wraps it in a ServerUrlProvider. The factory's proxy method
 * is named after the server address, not after the module method it calls.
 */
package app.di;

import app.communication4.ValueSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServerAddressProvider implements Factory<ValueSource> {
  public final AppModule module;

  public final Provider<PrefsFactory> prefferProvider;

  private ServerAddressProvider(AppModule module, Provider<PrefsFactory> prefferProvider) {
    this.module = module;
    this.prefferProvider = prefferProvider;
  }

  @Override
  public ValueSource get() {
    // PrefsFactory is fetched on each get(); the factory does not store the result.
    return proxyProvideServerAddress(module, prefferProvider.get());
  }

  public static ServerAddressProvider create(AppModule module,
      Provider<PrefsFactory> prefferProvider) {
    return new ServerAddressProvider(module, prefferProvider);
  }

  public static ValueSource proxyProvideServerAddress(AppModule instance, PrefsFactory preffer) {
    return instance.provideAddressStore(preffer);
  }
}
