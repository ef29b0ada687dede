package app.crypto.keys;

import a.i90.k;
import org.bouncycastle.util.Strings;
import a.v20.i1;
import a.va0.g;
import a.z90.m;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * Public key reported in X.509 format. It is serialized as its encoded bytes, because the fields
 * are transient.
 */
public class X509PublicKey implements m {
	public static final long SERIAL_VERSION_UID = 1;

	public transient k key;
	public transient String algorithmName;
	/**
	 * Filled on the first getEncoded call and reused after that.
	 */
	public transient byte[] encodedCache;

	public X509PublicKey(k key) {
		setKey(key);
	}

	private void readEncoded(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Mirrors writeEncoded: default fields first, then the encoded bytes.
		readFromAsn1(i1.G((byte[]) in.readObject()));
	}

	private void writeEncoded(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(getEncoded());
	}

	public k getKey() {
		return key;
	}

	public final void setKey(k key) {
		this.key = key;
		// The name is derived from the key each time the key is set.
		algorithmName = Strings.toUpperCase(key.d().b());
	}

	public final void readFromAsn1(i1 info) throws IOException {
		setKey((k) org.bouncycastle.pqc.crypto.util.PublicKeyFactory.a(info));
	}

	public X509PublicKey(i1 asn1) throws IOException {
		readFromAsn1(asn1);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof X509PublicKey) {
			X509PublicKey other = (X509PublicKey) o;
			// Equality compares encodings, not object identity or the key reference.
			return Arrays.equals(getEncoded(), other.getEncoded());
		} else {
			return false;
		}
	}

	@Override
	public g f() {
		return g.a(key.d().b());
	}

	@Override
	public final String getAlgorithm() {
		return algorithmName;
	}

	@Override
	public byte[] getEncoded() {
		if (encodedCache == null) {
			encodedCache = a.ta0.e.d(key);
		}

		return org.bouncycastle.util.Arrays.p(encodedCache);
	}

	@Override
	public String getFormat() {
		return "X.509";
	}

	@Override
	public int hashCode() {
		// The hash is taken over the same encoding that equals compares.
		return org.bouncycastle.util.Arrays.t0(getEncoded());
	}
}
