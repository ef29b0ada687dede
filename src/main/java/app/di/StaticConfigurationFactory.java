/*
 * Supplies eIStaticConfiguration by combining an AppConfig and a ValueSource in
 * AppModule.provideStaticConfiguration. An instance from create draws both values from its two
 * providers, while proxyProvide takes them from the caller. Argument order matters: application
 * info comes first and server address second.
 */
package app.di;

import app.communication4.ValueSource;
import app.session.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.mobilebanking.system.eIStaticConfiguration;

/**
 * This scope metadata names no scope, whereas most factories in this package name
 * javax.inject.Singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StaticConfigurationFactory implements Factory<eIStaticConfiguration> {
  public final AppModule module;

  public final Provider<AppConfig> applicationInfoProvider;

  public final Provider<ValueSource> serverAddressProvider;

  private StaticConfigurationFactory(AppModule module,
      Provider<AppConfig> applicationInfoProvider,
      Provider<ValueSource> serverAddressProvider) {
    this.module = module;
    this.applicationInfoProvider = applicationInfoProvider;
    this.serverAddressProvider = serverAddressProvider;
  }

  /**
   * Both providers are queried on every call, applicationInfoProvider before
   * serverAddressProvider, so each result is built from current provider values.
   */
  @Override
  public eIStaticConfiguration get() {
    return module.provideStaticConfiguration(applicationInfoProvider.get(), serverAddressProvider.get());
  }

  public static StaticConfigurationFactory create(AppModule module,
      Provider<AppConfig> applicationInfoProvider,
      Provider<ValueSource> serverAddressProvider) {
    return new StaticConfigurationFactory(module, applicationInfoProvider, serverAddressProvider);
  }

  public static eIStaticConfiguration proxyProvide(AppModule instance,
      AppConfig applicationInfo, ValueSource serverAddress) {
    return instance.provideStaticConfiguration(applicationInfo, serverAddress);
  }
}
