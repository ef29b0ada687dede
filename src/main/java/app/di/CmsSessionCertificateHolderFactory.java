/*
 * Exposes the CmsSessionCertificateHolder made by AppModule.provideCmsSessionCertificateHolder
 * through a raw Factory. Several factories in this package, such as CertificationProviderFactory
 * and CmsUserFactory, take a Provider of this same type.
 */
package app.di;

import app.cms.CmsSessionCertificateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CmsSessionCertificateHolderFactory implements Factory {
  public final AppModule module;

  private CmsSessionCertificateHolderFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Typed entry point that calls the module directly instead of through the static method; both
   * paths reach the same module call.
   */
  public CmsSessionCertificateHolder provide() {
    return module.provideCmsSessionCertificateHolder();
  }

  @Override
  public Object get() {
    return provideCmsSessionCertificateHolder(module);
  }

  public static CmsSessionCertificateHolderFactory create(AppModule module) {
    return new CmsSessionCertificateHolderFactory(module);
  }

  public static CmsSessionCertificateHolder provideCmsSessionCertificateHolder(AppModule instance) {
    return instance.provideCmsSessionCertificateHolder();
  }
}
