/*
 * Generates the OTP for a PinAuthParams request on a background AsyncTask and hands it back
 * through setResult. When all five old-format token fields are stored, the OTP comes from the
 * old-format generator and the token is then staged for migration; otherwise CryptoHelper computes
 * it from the current token storage. Any exception during generation yields null, which
 * TokenConfirmScreen reports as an error.
 */
package app.authorization;

import app.action8.CallerPresenter;
import app.prefs2.PrefsFactory;
import app.preferences.TokenDataPreferences;
import app.token.otp.StorageSerializer;
import app.token.otp.TokenReencryptor;
import app.window.SimpleWindow2;
import app.config3.DefaultCryptoParams;
import app.crypto2.ByteUtils;

import app.token.secure.CryptoData;
import app.crypto.CryptoHelper;
import a.prefs.TokenStorageAdapter;

import com.dorrebex.token.internals.StorageData;
import com.dorrebex.token.internals.TokenData;

import javax.inject.Inject;

import otp.PinOtpGenerator;

import android.os.AsyncTask;

public class TokenGenerateOTPResolver extends CallerPresenter<PinAuthParams, char[], SimpleWindow2>
{
	@Inject
	public PrefsFactory preffer;

	@SuppressWarnings("deprecation")
	@Override
	public void execute(final PinAuthParams params)
	{
		new AsyncTask<Void, Void, char[]>()
		{

			@Override
			public char[] doInBackground(Void... voids)
			{
				try
				{
					// token stored in the old format: generate the OTP with it, then migrate it
					TokenDataPreferences oldToken = preffer.getPrefs(TokenDataPreferences.class);
					// All five fields must be non-null; a single missing field sends the request
					// down the CryptoHelper path instead.
					if(oldToken.getKeyIterationCount() != null && oldToken.getKeySalt() != null && oldToken.getOtpCounter() != null
							&& oldToken.getTokenBase() != null && oldToken.getTokenBaseIV() != null)
					{
						PinOtpGenerator generator = null;
						char[] otpValue = generator.generateOtp(params.getPin(), params.getTransactionData(), preffer).toCharArray();
						// Migration runs only after the OTP is computed, and saveMigratedToken
						// catches its own exceptions, so a failed save cannot lose this result.
						saveMigratedToken(oldToken);
						return otpValue;
					}
					else
					{
						CryptoHelper helper = new CryptoHelper(getActionHelper().getContext(), new TokenStorageAdapter(preffer));
						return helper.computeOtp(new CryptoData(params.getPin()), params.getTransactionData());
					}
				}
				catch(Exception e)
				{
					// Returning null reports the failure to onPostExecute, because doInBackground
					// cannot declare checked exceptions.
					return null;
				}
			}

			@Override
			public void onPostExecute(char[] otp)
			{
				ByteUtils byteUtils = null;
				byteUtils.fillRandomChars(params.getPin());
				setResult(otp);
			}
		}.execute();
	}

	/**
	 * Decrypts the old token base with PKCS7 parameters and the PIN from getActionCaller,
	 * re-encrypts it with no-padding parameters, keeps the old OTP counter, and writes a new
	 * StorageData that has only its temporary slot set. TokenMigrator.migrateOldToken later
	 * promotes that slot to actual and clears the old fields.
	 */
	private void saveMigratedToken(TokenDataPreferences oldToken)
	{
		try
		{
			// creating token data instance from old one
			TokenData oldTokenData = TokenMigrator.toTokenData(oldToken);

			// re-encrypting token base
			byte[] plainTokenBase = TokenReencryptor.decryptTokenBase(
					oldTokenData,
					new CryptoData(getActionCaller().getPin()),
					DefaultCryptoParams.createPkcs7Params());
			TokenData actualTokenData = TokenReencryptor.createTokenData(plainTokenBase, new CryptoData(getActionCaller().getPin()), DefaultCryptoParams.createNoPaddingParams());

			// migrating counter
			actualTokenData.setOtpCounter(oldTokenData.getOtpCounter());

			// saving actual token
			StorageData storageData = new StorageData();
			storageData.setTemporary(actualTokenData);
			new TokenStorageAdapter(preffer).setToken(StorageSerializer.serialize(storageData));
		}
		catch(Exception e)
		{
			// error while trying to migrate token -> it will happen again the next time
		}
	}
}
