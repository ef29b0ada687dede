/*
 * Exposes AppModule.provideCmsCertificateExtractor as an untyped Factory with no input other than
 * the module. provide and get each call the module method directly, with no caching in this class
 * and no null check.
 */
package app.di;

import app.cms.CmsCertificateExtractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CmsCertificateExtractorFactory implements Factory {
  public final AppModule module;

  private CmsCertificateExtractorFactory(AppModule module) {
    this.module = module;
  }

  public CmsCertificateExtractor provide() {
    return module.provideCmsCertificateExtractor();
  }

  /**
   * Returns Object because the Factory is raw; callers expecting a CmsCertificateExtractor must
   * cast.
   */
  @Override
  public Object get() {
    return provideCmsCertificateExtractor(module);
  }

  public static CmsCertificateExtractorFactory create(AppModule module) {
    return new CmsCertificateExtractorFactory(module);
  }

  public static CmsCertificateExtractor provideCmsCertificateExtractor(AppModule instance) {
    return instance.provideCmsCertificateExtractor();
  }
}
