/*
 * Produces AsymmetricKeys from a DeviceId: get resolves the DeviceId provider and hands the value
 * to AppModule.provideDeviceIdentity. The result is returned without a null check, and the factory
 * keeps nothing between calls.
 */
package app.di;

import app.device.DeviceId;
import app.security.keys.AsymmetricKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceIdServiceFactory implements Factory<AsymmetricKeys> {
  public final AppModule module;

  /**
   * Provider of DeviceId; UniqueDeviceIdFactory in this package returns that same type from the
   * module.
   */
  public final Provider<DeviceId> uniqueDeviceIdProvider;

  private DeviceIdServiceFactory(AppModule module,
      Provider<DeviceId> uniqueDeviceIdProvider) {
    this.module = module;
    this.uniqueDeviceIdProvider = uniqueDeviceIdProvider;
  }

  @Override
  public AsymmetricKeys get() {
    return provideDeviceIdService(module, uniqueDeviceIdProvider.get());
  }

  public static DeviceIdServiceFactory create(AppModule module,
      Provider<DeviceId> uniqueDeviceIdProvider) {
    return new DeviceIdServiceFactory(module, uniqueDeviceIdProvider);
  }

  /**
   * The static name is provideDeviceIdService while the module method is provideDeviceIdentity;
   * the call below must follow any rename of the module method.
   */
  public static AsymmetricKeys provideDeviceIdService(AppModule instance,
      DeviceId uniqueDeviceId) {
    return instance.provideDeviceIdentity(uniqueDeviceId);
  }
}
