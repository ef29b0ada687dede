/*
 * Dagger factory for the @Singleton PlatformInfo binding: get() resolves AppConfig, the extra
 * dictionary source and the device id, in that order, then calls AppModule.providePlatformInfo.
 * This class has the same simple name as the app.config3.PlatformInfoProvider that AppModule
 * imports by name; that explicit import shadows this same-package class, so inside AppModule the
 * name means the config3 type.
 */
package app.di;

import app.session.AppConfig;
import app.device.DeviceId;
import app.inject.DictionarySource;
import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlatformInfoProvider implements Factory<PlatformInfo> {
  public final AppModule module;

  public final Provider<AppConfig> applicationInfoProvider;

  /**
   * Backed by an unscoped binding, so each get() may receive a new DictionarySource.
   */
  public final Provider<DictionarySource> additionalPlatformInfoDataProvider;

  public final Provider<DeviceId> uniqueDeviceIdProvider;

  private PlatformInfoProvider(AppModule module,
      Provider<AppConfig> applicationInfoProvider,
      Provider<DictionarySource> additionalPlatformInfoDataProvider,
      Provider<DeviceId> uniqueDeviceIdProvider) {
    this.module = module;
    this.applicationInfoProvider = applicationInfoProvider;
    this.additionalPlatformInfoDataProvider = additionalPlatformInfoDataProvider;
    this.uniqueDeviceIdProvider = uniqueDeviceIdProvider;
  }

  @Override
  public PlatformInfo get() {
    // All three dependencies are fetched anew on every call; the factory itself keeps no result.
    return proxyProvidePlatformInfo(module, applicationInfoProvider.get(), additionalPlatformInfoDataProvider.get(), uniqueDeviceIdProvider.get());
  }

  public static PlatformInfoProvider create(AppModule module,
      Provider<AppConfig> applicationInfoProvider,
      Provider<DictionarySource> additionalPlatformInfoDataProvider,
      Provider<DeviceId> uniqueDeviceIdProvider) {
    return new PlatformInfoProvider(module, applicationInfoProvider, additionalPlatformInfoDataProvider, uniqueDeviceIdProvider);
  }

  /**
   * Static hook that calls the module method with already-resolved arguments.
   */
  public static PlatformInfo proxyProvidePlatformInfo(AppModule instance, AppConfig applicationInfo,
      DictionarySource additionalPlatformInfoData, DeviceId uniqueDeviceId) {
    return instance.providePlatformInfo(applicationInfo, additionalPlatformInfoData, uniqueDeviceId);
  }
}
