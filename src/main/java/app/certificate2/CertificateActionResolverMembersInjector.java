/*
 * Dagger members injector for CertificateActionResolver. It takes one provider of AsymmetricKeys,
 * and on each injectMembers call it gets a value from it and writes it into the instance's
 * certificateRequest field. The two create methods differ only in whether they take a Dagger
 * provider or a javax.inject provider, which is adapted with Providers.asDaggerProvider.
 */
package app.certificate2;

import app.action.Action2;
import app.security.keys.AsymmetricKeys;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CertificateActionResolverMembersInjector<CALLER extends Action2<Boolean>> implements MembersInjector<CertificateActionResolver<CALLER>> {
  public final dagger.internal.Provider<AsymmetricKeys> certificateRequestProvider;

  public CertificateActionResolverMembersInjector(
      dagger.internal.Provider<AsymmetricKeys> certificateRequestProvider) {
    this.certificateRequestProvider = certificateRequestProvider;
  }

  public static <CALLER extends Action2<Boolean>> MembersInjector<CertificateActionResolver<CALLER>> create(
      dagger.internal.Provider<AsymmetricKeys> certificateRequestProvider) {
    return new CertificateActionResolverMembersInjector<CALLER>(certificateRequestProvider);
  }

  public static <CALLER extends Action2<Boolean>> MembersInjector<CertificateActionResolver<CALLER>> createFromProvider(
      Provider<AsymmetricKeys> certificateRequestProvider) {
    return new CertificateActionResolverMembersInjector<CALLER>(Providers.asDaggerProvider(certificateRequestProvider));
  }

  /**
   * Calls the provider on every injection, so whether instances share one AsymmetricKeys depends
   * on the provider's scope.
   */
  @Override
  public void injectMembers(CertificateActionResolver<CALLER> instance) {
    injectCertificateRequest(instance, certificateRequestProvider.get());
  }

  /**
   * Static, so component code can set the field without a MembersInjector instance; it assigns the
   * value with no null check.
   */
  @InjectedFieldSignature("eu.pelravex.android.finance.certificate.AbstractCertificateActionResolver.certificateRequest")
  public static <CALLER extends Action2<Boolean>> void injectCertificateRequest(
      CertificateActionResolver<CALLER> instance, AsymmetricKeys certificateRequest) {
    instance.certificateRequest = certificateRequest;
  }
}
