/*
 * Wraps Dilithium private key parameters as a JCA private key whose encoded form is a PKCS#8
 * PrivateKeyInfo. An instance is built either from raw parameters or by parsing a PrivateKeyInfo
 * through readFromAsn1, which also keeps the info's attribute set so getEncoded can write it back.
 * Every instance field is transient, so Java serialization stores only the encoded bytes and
 * readObject rebuilds all state by parsing them. Equality and hash code both come from a freshly
 * built encoding.
 */
package app.crypto.keys;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPrivateKeyParameters;
import org.bouncycastle.util.Strings;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.jcajce.spec.DilithiumParameterSpec;
import org.bouncycastle.pqc.jcajce.interfaces.DilithiumPrivateKey;
import org.bouncycastle.pqc.jcajce.interfaces.DilithiumPublicKey;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class Pkcs8PrivateKey implements DilithiumPrivateKey {
	public static final long SERIAL_VERSION_UID = 1;

	public transient ASN1Set algorithmParams;
	public transient DilithiumPrivateKeyParameters key;
	public transient String algorithmName;

	/**
	 * Leaves algorithmParams null, so the encoding built from this instance carries no attribute
	 * set.
	 */
	public Pkcs8PrivateKey(DilithiumPrivateKeyParameters key) {
		this.key = key;
		algorithmName = Strings.toUpperCase(key.getParameters().getName());
	}

	public DilithiumPrivateKeyParameters getKey() {
		return key;
	}

	public final void readFromAsn1(PrivateKeyInfo asn1) throws IOException {
		algorithmParams = asn1.getAttributes();
		// The cast throws ClassCastException when the info holds a key type other than Dilithium.
		key = (DilithiumPrivateKeyParameters) org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(asn1);
		algorithmName = Strings.toUpperCase(key.getParameters().getName());
	}

	private final void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// The default read restores no fields because all are transient; the byte array written by
		// writeObject is then parsed back into a PrivateKeyInfo.
		readFromAsn1(PrivateKeyInfo.getInstance((byte[]) in.readObject()));
	}

	public Pkcs8PrivateKey(PrivateKeyInfo asn1) throws IOException {
		readFromAsn1(asn1);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof Pkcs8PrivateKey) {
			Pkcs8PrivateKey other = (Pkcs8PrivateKey) o;
			// Each side re-encodes its key on every call, so two instances match exactly when
			// their PKCS#8 bytes match.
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
	public DilithiumPublicKey getPublicKey() {
		return new X509PublicKey(key.getPublicKeyParameters());
	}

	@Override
	public final String getAlgorithm() {
		return algorithmName;
	}

	@Override
	public byte[] getEncoded() {
		try {
			// Returns null when building the encoding throws IOException.
			return org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(key, algorithmParams).getEncoded();
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	public String getFormat() {
		return "PKCS#8";
	}

	@Override
	public int hashCode() {
		return org.bouncycastle.util.Arrays.hashCode(getEncoded());
	}

	private final void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// Must stay in the same order as readObject: the default fields first, then the encoded
		// bytes.
		out.writeObject(getEncoded());
	}
}
