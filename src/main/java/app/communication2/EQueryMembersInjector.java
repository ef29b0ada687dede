package app.communication2;

import app.security.keys.CertificateSource;
import app.query.crypto.QueryCryptoManager;
import app.session.ProfileManager;
import app.communication.manager.QueryOperation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.model.io.eQuery;

@DaggerGenerated
@QualifierMetadata
public final class EQueryMembersInjector implements a.dg.b<eQuery> {
  public final a.eg.l<ProfileManager> sessionInfoProvider;

  public final a.eg.l<CertificateSource> certificationProvider;

  public final a.eg.l<QueryOperation> queryOperationProvider;

  public final a.eg.l<QueryCryptoManager> cryptoQueryCheckerProvider;

  /**
   * Private, so instances come only from create.
   */
  private EQueryMembersInjector(a.eg.l<ProfileManager> sessionInfoProvider,
      a.eg.l<CertificateSource> certificationProvider,
      a.eg.l<QueryOperation> queryOperationProvider,
      a.eg.l<QueryCryptoManager> cryptoQueryCheckerProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.certificationProvider = certificationProvider;
    this.queryOperationProvider = queryOperationProvider;
    this.cryptoQueryCheckerProvider = cryptoQueryCheckerProvider;
  }

  public static a.dg.b<eQuery> create(
      a.eg.l<ProfileManager> sessionInfoProvider,
      a.eg.l<CertificateSource> certificationProvider,
      a.eg.l<QueryOperation> queryOperationProvider,
      a.eg.l<QueryCryptoManager> cryptoQueryCheckerProvider) {
    return new EQueryMembersInjector(
        sessionInfoProvider,
        certificationProvider,
        queryOperationProvider,
        cryptoQueryCheckerProvider);
  }

  @Override
  public void injectMembers(eQuery instance) {
    instance.sessionInfo = sessionInfoProvider.get();
    instance.certificationProvider = certificationProvider.get();
    instance.queryOperationProvider = queryOperationProvider.get();
    instance.cryptoQueryChecker = cryptoQueryCheckerProvider.get();
  }

  /**
   * Each static method sets one field directly, for callers that already hold the value. The
   * annotation string names the field it writes.
   */
  @InjectedFieldSignature("eu.pelravex.model.io.eQuery.sessionInfo")
  public static void injectSessionInfo(eQuery instance, ProfileManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.model.io.eQuery.certificationProvider")
  public static void injectCertificationProvider(eQuery instance, CertificateSource certificationProvider) {
    instance.certificationProvider = certificationProvider;
  }

  @InjectedFieldSignature("eu.pelravex.model.io.eQuery.queryOperationProvider")
  public static void injectQueryOperationProvider(eQuery instance,
      QueryOperation queryOperationProvider) {
    instance.queryOperationProvider = queryOperationProvider;
  }

  @InjectedFieldSignature("eu.pelravex.model.io.eQuery.cryptoQueryChecker")
  public static void injectCryptoQueryChecker(eQuery instance,
      QueryCryptoManager cryptoQueryChecker) {
    instance.cryptoQueryChecker = cryptoQueryChecker;
  }
}
