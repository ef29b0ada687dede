/*
 * Supplies the private key used for signing or decryption.
 */
package app.security.keys;

import java.security.PrivateKey;

public interface PrivateKeySource {
	PrivateKey getPrivateKey();
}
