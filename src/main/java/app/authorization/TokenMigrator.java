/*
 * Moves token data between storage formats: toTokenData copies the five old preference fields into
 * a TokenData, and migrateOldToken promotes a staged temporary token to actual and then clears the
 * old preferences.
 */
package app.authorization;

import app.preferences.TokenDataPreferences;
import app.prefs2.PrefsFactory;
import app.token.otp.StorageSerializer;

import a.prefs.TokenStorageAdapter;

import androidx.annotation.NonNull;

import com.dorrebex.token.internals.StorageData;
import com.dorrebex.token.internals.TokenData;

public final class TokenMigrator
{
	public static void migrateOldToken(PrefsFactory preffer)
	{
		// take the value from 'temporary' to 'actual' field
		TokenStorageAdapter storage = new TokenStorageAdapter(preffer);
		StorageData storageData = StorageSerializer.deserialize(storage.getToken());
		// Does nothing when nothing is stored or no token has been staged by
		// TokenGenerateOTPResolver, so a repeat call after a finished migration changes nothing.
		if(storageData != null && storageData.getTemporary() != null)
		{
			storageData.setActual(storageData.getTemporary());
			storageData.setTemporary(null);
			storage.setToken(StorageSerializer.serialize(storageData));

			// remove old stored token after migration
			TokenDataPreferences tokenPref = preffer.getPrefs(TokenDataPreferences.class);
			// Once these are cleared, TokenGenerateOTPResolver no longer takes the old-format path
			// and uses CryptoHelper instead.
			tokenPref.setKeyIterationCount(null);
			tokenPref.setKeySalt(null);
			tokenPref.setOtpCounter(null);
			tokenPref.setTokenBase(null);
			tokenPref.setTokenBaseIV(null);
		}
	}

	@NonNull
	public static TokenData toTokenData(TokenDataPreferences oldToken)
	{
		TokenData tokenData = new TokenData();
		tokenData.setKeyIterationCount(oldToken.getKeyIterationCount());
		tokenData.setKeySalt(oldToken.getKeySalt());
		tokenData.setOtpCounter(oldToken.getOtpCounter());
		tokenData.setTokenBaseIV(oldToken.getTokenBaseIV());
		tokenData.setTokenBase(oldToken.getTokenBase());
		return tokenData;
	}
}
