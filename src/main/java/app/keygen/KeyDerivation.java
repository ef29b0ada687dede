package app.keygen;

import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Password based key derivation (PBKDF2, PKCS#5 v2).
 */
public final class KeyDerivation {
	private KeyDerivation() {
	}

	/**
	 * Derives keyLength bytes from the password bytes and the salt with the given number of
	 * iterations. The same input always gives the same key.
	 */
	public static byte[] deriveKey(byte[] password, byte[] salt, int iterationCount, int keyLength) {
		PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator();
		generator.init(password, salt, iterationCount);
		KeyParameter key = (KeyParameter) generator.generateDerivedParameters(keyLength * 8);
		return key.getKey();
	}
}
