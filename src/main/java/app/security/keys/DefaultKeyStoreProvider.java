/*
 * Produces RSA key pairs through an RsaKeyPairFactory and wraps each one as AsymmetricKeys. The
 * no-argument constructor uses 2048-bit keys; the other constructors take the size and,
 * optionally, a correlation id for the factory.
 */
package app.security.keys;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import app.crypto.pkcs.KeyPairFactory;
import app.crypto.pkcs.RsaKeyPairFactory;
import app.crypto4.CertificateRequest;
import org.bouncycastle.asn1.x500.style.BCStyle;

import java.util.HashMap;

public class DefaultKeyStoreProvider implements KeyStoreProvider {
	public static final int KEY_SIZE = 2048;
	public KeyPairFactory keyGenerator;

	public DefaultKeyStoreProvider() {
		keyGenerator = new RsaKeyPairFactory(KEY_SIZE);
	}

	public DefaultKeyStoreProvider(int keySize) {
		keyGenerator = new RsaKeyPairFactory(keySize);
	}

	public DefaultKeyStoreProvider(final int keySize, String correlationId) {
		keyGenerator = new RsaKeyPairFactory(keySize, correlationId);
	}

	@Override
	public AsymmetricKeys generateKeyPair() {
		CertificateRequest keyPair = keyGenerator.generateKeyPair();
		return new KeyPairWrapper(keyPair);
	}

	@Override
	public AsymmetricKeys generateKeyPairNamed(String subjectName) {
		// Only the common name is set; for example, the subjectName "Device" yields a single CN
		// entry.
		HashMap<ASN1ObjectIdentifier, String> attributes = new HashMap<ASN1ObjectIdentifier, String>();
		attributes.put(BCStyle.CN, subjectName);
		CertificateRequest keyPair = keyGenerator.generateKeyPairWithAttributes(attributes);
		return new KeyPairWrapper(keyPair);
	}
}
