/*
 * Dagger factory for the @Singleton RootCertificate binding; provide() is the typed accessor and
 * get() the raw Factory one. Each delegates to AppModule, which returns a new
 * TrustedRootCertificate per call.
 */
package app.di;

import app.rootcertificate.RootCertificate;
import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RootCertificateProvider implements Factory {
  public final AppModule module;

  private RootCertificateProvider(AppModule module) {
    this.module = module;
  }

  public RootCertificate provide() {
    return proxyProvideRootCertificate(module);
  }

  @Override
  public Object get() {
    return proxyProvideRootCertificate(module);
  }

  public static RootCertificateProvider create(AppModule module) {
    return new RootCertificateProvider(module);
  }

  /**
   * Shared path for both accessors.
   */
  public static RootCertificate proxyProvideRootCertificate(AppModule instance) {
    return instance.provideRootCertificate();
  }
}
