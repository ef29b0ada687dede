package app.auth;

import app.communication.manager.QueryOperation;
import app.query.crypto.QueryCryptoManager;
import app.security.keys.CertificateSource;
import app.session.AppConfig;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Generated field injector for LoginRequest. It fills five fields on an instance that already
 * exists, so none of them is set while the LoginRequest constructor runs.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoginPostMembersInjector implements a.dg.b<LoginRequest> {
	public final a.eg.l<ProfileManager> sessionInfoProvider;

	public final a.eg.l<CertificateSource> certificationProvider;

	public final a.eg.l<QueryOperation> queryOperationProvider;

	public final a.eg.l<QueryCryptoManager> cryptoQueryCheckerProvider;

	public final a.eg.l<AppConfig> applicationInfoProvider;

	private LoginPostMembersInjector(a.eg.l<ProfileManager> sessionInfoProvider,
			a.eg.l<CertificateSource> certificationProvider, a.eg.l<QueryOperation> queryOperationProvider,
			a.eg.l<QueryCryptoManager> cryptoQueryCheckerProvider, a.eg.l<AppConfig> applicationInfoProvider) {
		this.sessionInfoProvider = sessionInfoProvider;
		this.certificationProvider = certificationProvider;
		this.queryOperationProvider = queryOperationProvider;
		this.cryptoQueryCheckerProvider = cryptoQueryCheckerProvider;
		this.applicationInfoProvider = applicationInfoProvider;
	}

	/**
	 * The constructor is private, so every injector is made here. The providers are only stored;
	 * nothing is resolved until injectMembers runs.
	 */
	public static a.dg.b<LoginRequest> create(a.eg.l<ProfileManager> sessionInfoProvider,
			a.eg.l<CertificateSource> certificationProvider, a.eg.l<QueryOperation> queryOperationProvider,
			a.eg.l<QueryCryptoManager> cryptoQueryCheckerProvider, a.eg.l<AppConfig> applicationInfoProvider) {
		return new LoginPostMembersInjector(sessionInfoProvider, certificationProvider, queryOperationProvider, cryptoQueryCheckerProvider, applicationInfoProvider);
	}

	/**
	 * Sets applicationInfo alone and leaves the other four fields as they are.
	 */
	@InjectedFieldSignature("eu.pelravex.mobilebanking.io.post.security.eLoginPost.applicationInfo")
	public static void injectApplicationInfo(LoginRequest instance, AppConfig applicationInfo) {
		instance.applicationInfo = applicationInfo;
	}

	@Override
	public void injectMembers(LoginRequest instance) {
		// get() is called on each provider every time an instance is injected. This injector
		// caches nothing between calls.
		instance.typeProvider = sessionInfoProvider.get();
		instance.certificateStore = certificationProvider.get();
		instance.connectionFactory = queryOperationProvider.get();
		instance.cryptoModeResolver = cryptoQueryCheckerProvider.get();
		instance.applicationInfo = applicationInfoProvider.get();
	}
}
