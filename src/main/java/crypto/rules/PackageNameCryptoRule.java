/*
 * Crypto rule that matches packages by name alone and chooses its mode from the stored activation
 * flag on every call.
 */
package crypto.rules;

import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.query.crypto.CryptoHandler;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public class PackageNameCryptoRule implements CryptoHandler<PackageInfo> {
	public PackageInfo packageInfo;
	public PrefsFactory preferences;

	public PackageNameCryptoRule(String packageName, PrefsFactory preferences) {
		// Only the name of this info is ever read; the second argument is never compared.
		this.packageInfo = new PackageInfoImpl(packageName, "bdfbdfbfdf");
		this.preferences = preferences;
	}

	@Override
	public boolean matches(PackageInfo item) {
		return item.getName().equals(packageInfo.getName());
	}

	@Override
	public CryptoQueryMode getCryptoMode(PackageInfo item) {
		// Same guard as in the other package rule: a non-matching item raises
		// IllegalStateException.
		if (matches(item) == false) {
			throw new IllegalStateException(String.format("You are checking different Package infos %s and %s", packageInfo, item));
		}
		ActivationPreferences pref = preferences.getPrefs(ActivationPreferences.class);
		// Activated gives ENCRYPT_AND_SIGN; not activated, or no stored flag (default false),
		// gives SIGN. The flag is read on each call, so a change in activation takes effect
		// without rebuilding the rules.
		if (pref.getIsActivated(false) == true) {
			return CryptoQueryMode.ENCRYPT_AND_SIGN;
		} else {
			return CryptoQueryMode.SIGN;
		}
	}

}
