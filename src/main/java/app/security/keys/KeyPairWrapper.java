/*
 * Adapts a CertificateRequest to AsymmetricKeys, reading both keys from its key pair and the byte
 * form from its encoding.
 */
package app.security.keys;

import app.crypto4.CertificateRequest;

import java.security.PrivateKey;
import java.security.PublicKey;

public class KeyPairWrapper implements AsymmetricKeys {
	/**
	 * Every getter reads from this object on each call; nothing is cached in the wrapper.
	 */
	public CertificateRequest keyPair;

	public KeyPairWrapper(CertificateRequest keyPair2) {
		keyPair = keyPair2;
	}

	@Override
	public PrivateKey getPrivateKey() {
		return keyPair.getKeyPair().getPrivate();
	}

	@Override
	public byte[] getKeyBytes() {
		return keyPair.getEncoded();
	}

	@Override
	public PublicKey getPublicKey() {
		return keyPair.getKeyPair().getPublic();
	}

}
