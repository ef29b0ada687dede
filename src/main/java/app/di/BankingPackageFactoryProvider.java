/*
 * Dagger factory for the @Singleton BankingPackageFactory binding; provide() returns it typed,
 * while get() satisfies the raw Factory interface with an Object. Both delegate to AppModule,
 * which builds a new object per call, so sharing depends on the caller.
 */
package app.di;

import dagger.internal.Factory;

import com.dorrebex.android.factory.BankingPackageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BankingPackageFactoryProvider implements Factory {
  public final AppModule module;

  private BankingPackageFactoryProvider(AppModule module) {
    this.module = module;
  }

  public BankingPackageFactory provide() {
    return proxyProvideBankingPackageFactory(module);
  }

  @Override
  public Object get() {
    return proxyProvideBankingPackageFactory(module);
  }

  public static BankingPackageFactoryProvider create(AppModule module) {
    return new BankingPackageFactoryProvider(module);
  }

  /**
   * Shared path for provide() and get(): calls the module method on the given instance.
   */
  public static BankingPackageFactory proxyProvideBankingPackageFactory(AppModule instance) {
    return instance.provideBankingPackageFactory();
  }
}
