/*
 * Dagger members injector for eActivatePost. create stores five providers, and injectMembers asks
 * each one for a value and writes it into the matching field of the given request. The providers
 * themselves are kept, not their values, so every injectMembers call calls get on all five again;
 * whether that returns a new object or a shared one depends on each provider's binding.
 * injectApplicationInfo sets only applicationInfo, for code that already holds an AppConfig.
 */
package app.auth;

import app.security.keys.CertificateSource;
import app.query.crypto.QueryCryptoManager;
import app.session.AppConfig;
import app.session.ProfileManager;
import app.communication.manager.QueryOperation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActivateAppRequestMembersInjector implements MembersInjector<eActivatePost> {
  public final dagger.internal.Provider<ProfileManager> sessionInfo;

  public final dagger.internal.Provider<CertificateSource> certification;

  public final dagger.internal.Provider<QueryOperation> queryOperation;

  public final dagger.internal.Provider<QueryCryptoManager> cryptoQueryChecker;

  public final dagger.internal.Provider<AppConfig> applicationInfo;

  private ActivateAppRequestMembersInjector(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider, dagger.internal.Provider<CertificateSource> certificationProvider,
      dagger.internal.Provider<QueryOperation> queryOperationProvider, dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider,
      dagger.internal.Provider<AppConfig> applicationInfoProvider) {
    this.sessionInfo = sessionInfoProvider;
    this.certification = certificationProvider;
    this.queryOperation = queryOperationProvider;
    this.cryptoQueryChecker = cryptoQueryCheckerProvider;
    this.applicationInfo = applicationInfoProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector. The providers are
   * stored without checks, so a null one fails only when injectMembers calls get on it.
   */
  public static MembersInjector<eActivatePost> create(
      dagger.internal.Provider<ProfileManager> sessionInfoProvider, dagger.internal.Provider<CertificateSource> certificationProvider,
      dagger.internal.Provider<QueryOperation> queryOperationProvider, dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider,
      dagger.internal.Provider<AppConfig> applicationInfoProvider) {
    return new ActivateAppRequestMembersInjector(sessionInfoProvider, certificationProvider, queryOperationProvider, cryptoQueryCheckerProvider, applicationInfoProvider);
  }

  @Override
  public void injectMembers(eActivatePost instance) {
    // Target field names differ from provider names: sessionInfo fills typeProvider, certification
    // fills certificateStore, queryOperation fills connectionFactory and cryptoQueryChecker fills
    // cryptoModeResolver.
    instance.typeProvider = sessionInfo.get();
    instance.certificateStore = certification.get();
    instance.connectionFactory = queryOperation.get();
    instance.cryptoModeResolver = cryptoQueryChecker.get();
    instance.applicationInfo = applicationInfo.get();
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.io.post.security.eActivatePost.applicationInfo")
  public static void injectApplicationInfo(eActivatePost instance, AppConfig applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}
