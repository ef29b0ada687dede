/*
 * Wraps Dilithium public key parameters as a JCA public key whose encoded form is an X.509
 * SubjectPublicKeyInfo. Both constructors and deserialization go through setKey, which also
 * derives the upper-cased algorithm name. The encoding is built once, cached, and copied out on
 * each request; serialization writes only those bytes and readObject parses them back.
 */
package app.crypto.keys;

import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPublicKeyParameters;
import org.bouncycastle.util.Strings;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.pqc.jcajce.spec.DilithiumParameterSpec;
import org.bouncycastle.pqc.jcajce.interfaces.DilithiumPublicKey;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class X509PublicKey implements DilithiumPublicKey {
	public static final long SERIAL_VERSION_UID = 1;

	public transient DilithiumPublicKeyParameters key;
	public transient String algorithmName;
	/**
	 * Filled on the first getEncoded call and reused after that.
	 */
	public transient byte[] encodedCache;

	public X509PublicKey(DilithiumPublicKeyParameters key) {
		setKey(key);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Mirrors writeObject: default fields first, then the encoded bytes.
		readFromAsn1(SubjectPublicKeyInfo.getInstance((byte[]) in.readObject()));
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(getEncoded());
	}

	public DilithiumPublicKeyParameters getKey() {
		return key;
	}

	public final void setKey(DilithiumPublicKeyParameters key) {
		this.key = key;
		algorithmName = Strings.toUpperCase(key.getParameters().getName());
	}

	public final void readFromAsn1(SubjectPublicKeyInfo info) throws IOException {
		// The cast throws ClassCastException when the info holds a key type other than Dilithium.
		setKey((DilithiumPublicKeyParameters) org.bouncycastle.pqc.crypto.util.PublicKeyFactory.createKey(info));
	}

	public X509PublicKey(SubjectPublicKeyInfo asn1) throws IOException {
		readFromAsn1(asn1);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof X509PublicKey) {
			X509PublicKey other = (X509PublicKey) o;
			// Compares the encoded bytes, so two instances built in different ways are equal when
			// their encodings match.
			return Arrays.equals(getEncoded(), other.getEncoded());
		} else {
			return false;
		}
	}

	@Override
	public DilithiumParameterSpec getParameterSpec() {
		return DilithiumParameterSpec.fromName(key.getParameters().getName());
	}

	@Override
	public final String getAlgorithm() {
		return algorithmName;
	}

	@Override
	public byte[] getEncoded() {
		if (encodedCache == null) {
			encodedCache = KeyUtil.getEncodedSubjectPublicKeyInfo(key);
		}

		// Hands out a copy, so a caller that changes the array does not change the cache.
		return org.bouncycastle.util.Arrays.clone(encodedCache);
	}

	@Override
	public String getFormat() {
		return "X.509";
	}

	@Override
	public int hashCode() {
		return org.bouncycastle.util.Arrays.hashCode(getEncoded());
	}
}
