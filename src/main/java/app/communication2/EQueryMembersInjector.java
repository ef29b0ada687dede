/*
 * Sets four dependency fields on an eQuery object. create wraps four providers in an injector, and
 * injectMembers asks each provider for a value on every call and writes the results into
 * typeProvider, certificateStore, connectionFactory and cryptoModeResolver. Each static inject
 * method writes one ready-made value into the same field that injectMembers fills for that
 * dependency, for callers that already hold the object.
 */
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
public final class EQueryMembersInjector implements dagger.MembersInjector<eQuery> {
  /**
   * Supplies the ProfileManager that injectMembers writes to typeProvider.
   */
  public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

  public final dagger.internal.Provider<CertificateSource> certificationProvider;

  public final dagger.internal.Provider<QueryOperation> queryOperationProvider;

  public final dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider;

  /**
   * Only create calls this, so callers receive the injector typed as a dagger.MembersInjector.
   */
  private EQueryMembersInjector(dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<CertificateSource> certificationProvider,
      dagger.internal.Provider<QueryOperation> queryOperationProvider,
      dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.certificationProvider = certificationProvider;
    this.queryOperationProvider = queryOperationProvider;
    this.cryptoQueryCheckerProvider = cryptoQueryCheckerProvider;
  }

  public static dagger.MembersInjector<eQuery> create(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider,
      dagger.internal.Provider<CertificateSource> certificationProvider,
      dagger.internal.Provider<QueryOperation> queryOperationProvider,
      dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider) {
    return new EQueryMembersInjector(
        sessionInfoProvider,
        certificationProvider,
        queryOperationProvider,
        cryptoQueryCheckerProvider);
  }

  @Override
  public void injectMembers(eQuery instance) {
    // get() runs on every injection, so whether two eQuery objects share one instance depends on
    // the provider's scope, not on this class. The fields are set in this order, and an exception
    // from a provider leaves the later fields unset.
    instance.typeProvider = sessionInfoProvider.get();
    instance.certificateStore = certificationProvider.get();
    instance.connectionFactory = queryOperationProvider.get();
    instance.cryptoModeResolver = cryptoQueryCheckerProvider.get();
  }

  /**
   * Writes the given ProfileManager to typeProvider, the same field injectMembers fills from
   * sessionInfoProvider.
   */
  @InjectedFieldSignature("eu.pelravex.model.io.eQuery.sessionInfo")
  public static void injectSessionInfo(eQuery instance, ProfileManager sessionInfo) {
    instance.typeProvider = sessionInfo;
  }

  @InjectedFieldSignature("eu.pelravex.model.io.eQuery.certificationProvider")
  public static void injectCertificationProvider(eQuery instance, CertificateSource certificationProvider) {
    instance.certificateStore = certificationProvider;
  }

  @InjectedFieldSignature("eu.pelravex.model.io.eQuery.queryOperationProvider")
  public static void injectQueryOperationProvider(eQuery instance,
      QueryOperation queryOperationProvider) {
    instance.connectionFactory = queryOperationProvider;
  }

  @InjectedFieldSignature("eu.pelravex.model.io.eQuery.cryptoQueryChecker")
  public static void injectCryptoQueryChecker(eQuery instance,
      QueryCryptoManager cryptoQueryChecker) {
    instance.cryptoModeResolver = cryptoQueryChecker;
  }
}
