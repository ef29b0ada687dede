/*
 * Upgrades a requested crypto mode to include signing when an app certificate and an app id are
 * present but no profile is loaded.
 */
package app.config3;

import android.text.TextUtils;

import app.security.keys.CertificateSource;
import app.session.AppConfig;
import app.session.ProfileManager;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import javax.inject.Inject;

public class CryptoQueryModeResolver {

	public ProfileManager sessionInfo;
	public CertificateSource certificationProvider;
	public AppConfig applicationInfo;
	
	@Inject
	public CryptoQueryModeResolver(ProfileManager sessionInfo, CertificateSource certificationProvider, AppConfig applicationInfo) {
		this.sessionInfo = sessionInfo;
		this.certificationProvider = certificationProvider;
		this.applicationInfo = applicationInfo;
	}
	
	public CryptoQueryMode resolve(CryptoQueryMode originalMode) {
		CryptoQueryMode resultMode = originalMode;
		
		// Example: with a certificate, a non-empty app id and no profile, ENCRYPT becomes
		// ENCRYPT_AND_SIGN and NONE becomes SIGN; every other combination returns the original
		// mode unchanged.
		if ((certificationProvider.getAppCertificate() != null) &&
				!TextUtils.isEmpty(applicationInfo.getAppId())) {
			if (!sessionInfo.hasProfile()) {
				if (originalMode == CryptoQueryMode.ENCRYPT) {
					resultMode = CryptoQueryMode.ENCRYPT_AND_SIGN;
				} else if (originalMode == CryptoQueryMode.NONE) {
					resultMode = CryptoQueryMode.SIGN;
				}
			}
		}
		
		return resultMode;
	}
	
}
