/*
 * Exposes the AlertDialogFragment returned by AppModule.provideTransportFactory through a raw,
 * unscoped Factory. With empty scope metadata and no caching here, each request calls the module
 * again.
 */
package app.di;

import app.dialog6.AlertDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransportFactoryFactory implements Factory {
  public final AppModule module;

  private TransportFactoryFactory(AppModule module) {
    this.module = module;
  }

  public AlertDialogFragment provide() {
    return module.provideTransportFactory();
  }

  /**
   * Returns Object; provide gives the AlertDialogFragment type without a cast.
   */
  @Override
  public Object get() {
    return provideTransportFactory(module);
  }

  public static TransportFactoryFactory create(AppModule module) {
    return new TransportFactoryFactory(module);
  }

  public static AlertDialogFragment provideTransportFactory(AppModule instance) {
    return instance.provideTransportFactory();
  }
}
