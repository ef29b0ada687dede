/*
 * Dagger members injector for OfflineQuery. It holds one provider per injected dependency, and
 * injectMembers asks each provider for a value and writes it into the matching field of the query,
 * cacheManager included. The constructor is private, so instances come from the static create
 * method.
 */
package app.offline;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.cache.PackageCache;
import app.communication.manager.QueryOperation;
import app.query.crypto.QueryCryptoManager;
import app.security.keys.CertificateSource;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OfflineQueryFactory implements MembersInjector<OfflineQuery> {
  /**
   * These provider fields are read only in injectMembers.
   */
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<CertificateSource> certificationProvider;

  public final Provider<QueryOperation> queryOperationProvider;

  public final Provider<QueryCryptoManager> cryptoQueryCheckerProvider;

  public final Provider<PackageCache> cacheManagerProvider;

  private OfflineQueryFactory(
      Provider<ProfileManager> sessionInfoProvider,
      Provider<CertificateSource> certificationProvider,
      Provider<QueryOperation> queryOperationProvider,
      Provider<QueryCryptoManager> cryptoQueryCheckerProvider,
      Provider<PackageCache> cacheManagerProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.certificationProvider = certificationProvider;
    this.queryOperationProvider = queryOperationProvider;
    this.cryptoQueryCheckerProvider = cryptoQueryCheckerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(OfflineQuery instance) {
    // Every call asks each provider again, so whether queries share instances depends on the
    // providers themselves.
    instance.typeProvider = sessionInfoProvider.get();
    instance.certificateStore = certificationProvider.get();
    instance.connectionFactory = queryOperationProvider.get();
    instance.cryptoModeResolver = cryptoQueryCheckerProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
  }

  public static MembersInjector<OfflineQuery> create(
      Provider<ProfileManager> sessionInfoProvider,
      Provider<CertificateSource> certificationProvider,
      Provider<QueryOperation> queryOperationProvider,
      Provider<QueryCryptoManager> cryptoQueryCheckerProvider,
      Provider<PackageCache> cacheManagerProvider) {
    return new OfflineQueryFactory(
        sessionInfoProvider,
        certificationProvider,
        queryOperationProvider,
        cryptoQueryCheckerProvider,
        cacheManagerProvider);
  }

  /**
   * Sets only cacheManager, for callers that supply the cache directly instead of through the
   * providers.
   */
  @InjectedFieldSignature("eu.pelravex.model.data.eCheckOfflineGetQuery.cacheManager")
  public static void injectCacheManager(OfflineQuery instance, PackageCache cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
