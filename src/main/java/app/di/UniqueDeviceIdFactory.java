/*
 * Exposes the DeviceId from AppModule.provideUniqueDeviceId through a raw Factory that needs only
 * the module. provide and get each call the module every time, and no null check is applied.
 */
package app.di;

import app.device.DeviceId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UniqueDeviceIdFactory implements Factory {
  public final AppModule module;

  private UniqueDeviceIdFactory(AppModule module) {
    this.module = module;
  }

  public DeviceId provide() {
    return module.provideUniqueDeviceId();
  }

  /**
   * Untyped get; DeviceIdServiceFactory in this package takes a Provider of DeviceId, the type
   * returned here.
   */
  @Override
  public Object get() {
    return provideUniqueDeviceId(module);
  }

  public static UniqueDeviceIdFactory create(AppModule module) {
    return new UniqueDeviceIdFactory(module);
  }

  public static DeviceId provideUniqueDeviceId(AppModule instance) {
    return instance.provideUniqueDeviceId();
  }
}
