/*
 * Crypto rule that matches a query by the name of its first post element and chooses its mode from
 * the stored activation flag.
 */
package crypto.rules;

import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.query.builder.QueryElements;
import app.query.crypto.CryptoHandler;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

public class PostNameCryptoRule implements CryptoHandler<QueryElements<PostInfo>> {
	public String postName;
	public PrefsFactory preferences;

	public PostNameCryptoRule(String postName, PrefsFactory preferences) {
		this.postName = postName;
		this.preferences = preferences;
	}

	@Override
	public boolean matches(QueryElements<PostInfo> item) {
		// Only the first element's name is compared; later elements of the query are ignored.
		return item.getElements().get(0).getName().equals(postName);
	}

	@Override
	public CryptoQueryMode getCryptoMode(QueryElements<PostInfo> item) {
		ActivationPreferences pref = preferences.getPrefs(ActivationPreferences.class);
		// Activated gives ENCRYPT_AND_SIGN; otherwise, including when the flag is unset, ENCRYPT,
		// where the package-name rule falls back to SIGN.
		if (pref.getIsActivated(false) == true) {
			return CryptoQueryMode.ENCRYPT_AND_SIGN;
		} else {
			return CryptoQueryMode.ENCRYPT;
		}
	}

}
