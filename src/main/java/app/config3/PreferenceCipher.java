/*
 * Encrypts and decrypts byte arrays with AES/CBC/PKCS7Padding. The key is derived from the device
 * id and an 8-byte salt kept in private shared preferences, and the IV also comes from the device
 * id. The constructor sets up both ciphers once, and encrypt and decrypt reuse them.
 */
package app.config3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.keygen.KeyDerivation;
import app.util2.DeviceInfo;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PreferenceCipher {

	public static final String saltTagKey = "SALT_TAG";

	public final static Charset utf8 = Charset.forName("UTF-8");
	
	public SharedPreferences preferences;
	
	public SecureRandom random = new SecureRandom(String.valueOf(new Date().getTime()).getBytes());
	public SecretKeySpec secretKey;
	public Cipher encryptCipher;
	public Cipher decryptCipher;

	public PreferenceCipher(Context context) throws Exception {
		preferences = context.getSharedPreferences(saltTagKey, Context.MODE_PRIVATE);

		byte[] key = getKeyBytes();
		byte[] salt = getSaltBytes();

		// The salt lives in preferences, so if that entry is lost or cleared a new salt is made,
		// giving a different key, and bytes encrypted earlier no longer decrypt.
		byte[] generatedKey = KeyDerivation.deriveKey(key, salt, 1500, 32);
		IvParameterSpec ivParamSpec = new IvParameterSpec(getIvBytes());

		secretKey = new SecretKeySpec(generatedKey, "AES");

		encryptCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
		decryptCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

		// Both ciphers share one key and IV, and doFinal returns each cipher to this initialized
		// state, so encrypt and decrypt can be called repeatedly.
		encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParamSpec);
		decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, ivParamSpec);
	}

	public byte[] decrypt(byte[] bytesToDecrypt) throws IllegalBlockSizeException, BadPaddingException {
		return decryptCipher.doFinal(bytesToDecrypt);
	}

	public byte[] encrypt(byte[] bytesToEncrypt) throws IllegalBlockSizeException, BadPaddingException {
		return encryptCipher.doFinal(bytesToEncrypt);
	}

	public final String getSessionKey() {
		String deviceId = DeviceInfo.getBestDeviceId();
		if (deviceId == null) {
			deviceId = "";
		}
		return deviceId;
	}

	public final byte[] getIvBytes() {
		String sessionKey = getSessionKey();

		// The condition amounts to a length under 16: such ids get a fixed suffix appended before
		// the first 16 characters are taken, so an empty id yields the first 16 characters of the
		// suffix alone.
		if ((sessionKey.length() != 16) && (sessionKey.length() < 16)) {
			sessionKey += "aklajshdlfjkhdsjp";
		}

		String ivPreFix = sessionKey.substring(0, 16);

		return ivPreFix.getBytes();
	}

	public final byte[] getKeyBytes() {
		String deviceId = DeviceInfo.getBestDeviceId();
		if (deviceId == null) {
			deviceId = "";
		}
		return deviceId.getBytes();
	}

	public final byte[] getSaltBytes() {
		byte[] salt = null;
		String tmpSalt = preferences.getString(PreferenceCipher.saltTagKey, "");
		salt = Base64.decode(tmpSalt, Base64.DEFAULT);
		// The empty default decodes to zero bytes and fails the length check, so on the first run
		// a new salt is created, encoded and committed synchronously.
		if ((salt == null) || (salt.length != 8)) {
			salt = new byte[8];
			random.nextBytes(salt);
			tmpSalt = Base64.encodeToString(salt, Base64.DEFAULT);
			preferences.edit().putString(PreferenceCipher.saltTagKey, tmpSalt).commit();
		}

		return salt;
	}

}
