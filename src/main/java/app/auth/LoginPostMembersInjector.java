/*
 * Dagger members injector that fills five dependency fields on a LoginRequest that already exists.
 * The create factory stores one provider per dependency, and each injectMembers call asks every
 * provider for a value and assigns it. Whether instances are shared across requests therefore
 * depends on how each binding is scoped.
 */
package app.auth;

import app.communication.manager.QueryOperation;
import app.query.crypto.QueryCryptoManager;
import app.security.keys.CertificateSource;
import app.session.AppConfig;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginPostMembersInjector implements dagger.MembersInjector<LoginRequest> {
	/**
	 * Provider names differ from the target fields: this one feeds typeProvider,
	 * certificationProvider feeds certificateStore, queryOperationProvider feeds connectionFactory
	 * and cryptoQueryCheckerProvider feeds cryptoModeResolver.
	 */
	public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

	public final dagger.internal.Provider<CertificateSource> certificationProvider;

	public final dagger.internal.Provider<QueryOperation> queryOperationProvider;

	public final dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider;

	public final dagger.internal.Provider<AppConfig> applicationInfoProvider;

	private LoginPostMembersInjector(dagger.internal.Provider<ProfileManager> sessionInfoProvider,
			dagger.internal.Provider<CertificateSource> certificationProvider, dagger.internal.Provider<QueryOperation> queryOperationProvider,
			dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider, dagger.internal.Provider<AppConfig> applicationInfoProvider) {
		this.sessionInfoProvider = sessionInfoProvider;
		this.certificationProvider = certificationProvider;
		this.queryOperationProvider = queryOperationProvider;
		this.cryptoQueryCheckerProvider = cryptoQueryCheckerProvider;
		this.applicationInfoProvider = applicationInfoProvider;
	}

	public static dagger.MembersInjector<LoginRequest> create(dagger.internal.Provider<ProfileManager> sessionInfoProvider,
			dagger.internal.Provider<CertificateSource> certificationProvider, dagger.internal.Provider<QueryOperation> queryOperationProvider,
			dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider, dagger.internal.Provider<AppConfig> applicationInfoProvider) {
		return new LoginPostMembersInjector(sessionInfoProvider, certificationProvider, queryOperationProvider, cryptoQueryCheckerProvider, applicationInfoProvider);
	}

	@InjectedFieldSignature("eu.pelravex.mobilebanking.io.post.security.eLoginPost.applicationInfo")
	public static void injectApplicationInfo(LoginRequest instance, AppConfig applicationInfo) {
		instance.applicationInfo = applicationInfo;
	}

	@Override
	public void injectMembers(LoginRequest instance) {
		instance.typeProvider = sessionInfoProvider.get();
		instance.certificateStore = certificationProvider.get();
		instance.connectionFactory = queryOperationProvider.get();
		instance.cryptoModeResolver = cryptoQueryCheckerProvider.get();
		instance.applicationInfo = applicationInfoProvider.get();
	}
}
