/*
 * Handles a PinChangeRequest on an AsyncTask. When the token preferences hold all five stored
 * values, an OTP is generated from the old PIN and the token base is re-encrypted under the new
 * PIN through replaceToken. Otherwise a CryptoHelper over the token storage derives the result
 * from the old and new PIN. Any exception yields null. onPostExecute, on the main thread, fills
 * both PIN arrays with random characters and then passes the result to onResult.
 */
package app.changepin;

import app.action8.CallerPresenter;
import app.authorization.TokenMigrator;
import app.config3.DefaultCryptoParams;
import app.token.secure.CryptoData;
import app.crypto.CryptoHelper;
import app.crypto2.ByteUtils;
import otp.PinOtpGenerator;
import app.preferences.TokenDataPreferences;
import a.prefs.TokenStorageAdapter;
import app.prefs2.PrefsFactory;
import app.token.otp.StorageSerializer;
import app.token.otp.TokenReencryptor;
import app.window.SimpleWindow2;

import android.os.AsyncTask;

import com.dorrebex.token.internals.StorageData;
import com.dorrebex.token.internals.TokenData;

import javax.inject.Inject;

/**
 * Action resolver for generating OTP after PIN change.
 * 
 */
public class ChangePinOtpResolver extends CallerPresenter<PinChangeRequest, char[], SimpleWindow2>
{
	@Inject
	public PrefsFactory preferences; // field injection

	@Override
	public void execute(final PinChangeRequest aRequest)
	{
		new AsyncTask<Void, Void, char[]>()
		{
			@Override
			public char[] doInBackground(Void... voids)
			{ 
				try
				{
					TokenDataPreferences prefs = preferences.getPrefs(TokenDataPreferences.class);
					// Only when all five values are non-null is the stored-token path taken; if
					// any one is missing, the CryptoHelper path is used.
					if ((prefs.getKeyIterationCount() != null)
						&& (prefs.getKeySalt() != null)
						&& (prefs.getOtpCounter() != null)
						&& (prefs.getTokenBase() != null)
						&& (prefs.getTokenBaseIV() != null))
					{		
						PinOtpGenerator otpGenerator = null;
						// The OTP is computed before replaceToken rewrites the stored token. If
						// replaceToken throws, the catch below returns null, so no OTP is
						// delivered.
						char[] otp = otpGenerator.generateOtp(aRequest.getOldPin(), null, preferences).toCharArray();
						replaceToken(prefs);
						return otp;
					}
					else
					{
						TokenStorageAdapter storageAdapter = new TokenStorageAdapter(preferences);	
						CryptoHelper cryptoHelper = new CryptoHelper(getActionHelper().getContext(), storageAdapter);
						char[] otp = cryptoHelper.decrypt(new CryptoData(aRequest.getOldPin()), new CryptoData(aRequest.getNewPin()));		 
						return otp; 
					}
				}
				catch (Exception e)
				{
					// Any failure yields a null result, which onPostExecute delivers as a
					// failure after wiping the PINs.
					return null;
				}
			}

			@Override
			public void onPostExecute(char[] aResult)
			{
				ByteUtils byteUtils = null;
				// Runs on both success and failure, on the same arrays that the fragment read from
				// its input fields.
				byteUtils.fillRandomChars(aRequest.getNewPin());
				byteUtils.fillRandomChars(aRequest.getOldPin());
				onResult(aResult);
			}

			
		}.execute();
	}

	/**
	 * Re-encrypts the token base with the new PIN and saves it,
	 * overwriting the old encrypted version.
	 * 
	 * @param oldToken - old encryption properties 
	 */
	public final void replaceToken(TokenDataPreferences oldToken)
	{
		try
		{
			TokenData tokenData = TokenMigrator.toTokenData(oldToken);
			// The token base is decrypted with the old PIN using PKCS7 parameters and encrypted
			// again with the new PIN using no-padding parameters, and the OTP counter is then
			// copied from the old data.
			byte[] tokenBase = TokenReencryptor.decryptTokenBase(tokenData, new CryptoData(getActionCaller().getOldPin()), DefaultCryptoParams.createPkcs7Params());
			TokenData newTokenData = TokenReencryptor.createTokenData(tokenBase, new CryptoData(getActionCaller().getNewPin()), DefaultCryptoParams.createNoPaddingParams());
			newTokenData.setOtpCounter(tokenData.getOtpCounter());
			StorageData sd = new StorageData();			
			// The new token data is stored as the temporary part of a StorageData, then serialized
			// and written through TokenStorageAdapter.
			sd.setTemporary(newTokenData);
			new TokenStorageAdapter(preferences).setToken(StorageSerializer.serialize(sd));
		}
		catch (Exception e)
		{
			// a failed re-encryption stops the PIN change
			throw new IllegalStateException(e);
		}	
	}
	
}
