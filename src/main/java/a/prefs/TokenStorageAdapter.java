/*
 * Adapts TokenStorage to TokenDataStore, passing token bytes straight through to storage obtained
 * from the prefs factory.
 */
package a.prefs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prefs2.PrefsFactory;
import app.token.TokenDataStore;

public class TokenStorageAdapter implements TokenDataStore {

	public TokenStorage storage;

	public TokenStorageAdapter(@NonNull PrefsFactory preffer) {
		// The TokenStorage implementation is obtained once here and reused by both methods.
		storage = preffer.getPrefs(TokenStorage.class);

	}

	@Override
	public void setToken(@Nullable byte[] data) {
		storage.setTokenData(data);
	}

	@Nullable
	@Override
	public byte[] getToken() {
		return storage.getTokenData();
	}
}
