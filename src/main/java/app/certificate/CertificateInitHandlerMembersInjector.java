/*
 * Dagger-generated injector for CertificateInitHandler that fills sessionInfo and rootCertificate
 * from its two providers on each injectMembers call.
 */
package app.certificate;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.session.ProfileManager;
import app.rootcertificate.RootCertificate;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CertificateInitHandlerMembersInjector implements MembersInjector<CertificateInitHandler> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<RootCertificate> rootCertificateProvider;

  private CertificateInitHandlerMembersInjector(Provider<ProfileManager> sessionInfoProvider, Provider<RootCertificate> rootCertificateProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.rootCertificateProvider = rootCertificateProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance.
   */
  public static MembersInjector<CertificateInitHandler> create(Provider<ProfileManager> sessionInfoProvider, Provider<RootCertificate> rootCertificateProvider) {
    return new CertificateInitHandlerMembersInjector(sessionInfoProvider, rootCertificateProvider);
  }

  @Override
  public void injectMembers(CertificateInitHandler instance) {
    // sessionInfo is assigned directly. rootCertificate, which the chain check in onOk depends on,
    // goes through the static injectRootCertificate, which can also be used on its own.
    instance.sessionInfo = sessionInfoProvider.get();
    injectRootCertificate(instance, rootCertificateProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.model.io.handle.PostCertificationHandler.rootCertificate")
  public static void injectRootCertificate(CertificateInitHandler instance, RootCertificate rootCertificate) {
    instance.rootCertificate = rootCertificate;
  }
}
