/*
 * Exposes the private and public halves of a generated key pair, plus an encoded byte form.
 */
package app.security.keys;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface AsymmetricKeys {
	PrivateKey getPrivateKey();
	byte[] getKeyBytes();
	PublicKey getPublicKey();
}
