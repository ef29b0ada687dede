/*
 * Holds key-length and iteration constants and builds two CryptoParams presets that differ only in
 * key length and cipher transformation.
 */
package app.config3;

import app.token.otp.CryptoParams;

public final class DefaultCryptoParams {

	public static final int KEY_LENGTH = 32;

	public static final int SHORT_KEY_LENGTH = 16;
	
	public static final int MIN_ITERATIONS = 1000;
	
	public static final int MAX_ITERATIONS = 3000;
	
	private DefaultCryptoParams() {
	}
	
	public static CryptoParams createNoPaddingParams() {
		return new CryptoParams(KEY_LENGTH, MIN_ITERATIONS, MAX_ITERATIONS, "AES/CBC/NoPadding");
	}
	
	public static CryptoParams createPkcs7Params() {
		// Half of KEY_LENGTH: 32 / 2 = 16, which equals SHORT_KEY_LENGTH.
		return new CryptoParams(KEY_LENGTH/2, MIN_ITERATIONS, MAX_ITERATIONS, "AES/CBC/PKCS7Padding");
	}

	
}
