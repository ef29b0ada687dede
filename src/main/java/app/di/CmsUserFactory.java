/*
 * Supplies an ExecutorFactory built from the CMS session certificate holder and the
 * ProfileManager. get resolves both providers and passes them to
 * AppModule.provideQueryTaskFactory. The empty scope metadata marks the binding unscoped, whereas
 * most factories in this package carry the Singleton scope.
 */
package app.di;

import app.cms.CmsSessionCertificateHolder;
import app.communication.manager.ExecutorFactory;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CmsUserFactory implements Factory<ExecutorFactory> {
  public final AppModule module;

  /**
   * Resolved before sessionInfoProvider on every get, because it is the earlier argument.
   */
  public final Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider;

  public final Provider<ProfileManager> sessionInfoProvider;

  private CmsUserFactory(AppModule module,
      Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    this.module = module;
    this.cmsSessionCertificateHolderProvider = cmsSessionCertificateHolderProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public ExecutorFactory get() {
    return provideCmsUser(module, cmsSessionCertificateHolderProvider.get(), sessionInfoProvider.get());
  }

  public static CmsUserFactory create(AppModule module,
      Provider<CmsSessionCertificateHolder> cmsSessionCertificateHolderProvider,
      Provider<ProfileManager> sessionInfoProvider) {
    return new CmsUserFactory(module, cmsSessionCertificateHolderProvider, sessionInfoProvider);
  }

  /**
   * The static method is named provideCmsUser but forwards to the module's
   * provideQueryTaskFactory; a rename of that module method must be matched here.
   */
  public static ExecutorFactory provideCmsUser(AppModule instance,
      CmsSessionCertificateHolder cmsSessionCertificateHolder, ProfileManager sessionInfo) {
    return instance.provideQueryTaskFactory(cmsSessionCertificateHolder, sessionInfo);
  }
}
