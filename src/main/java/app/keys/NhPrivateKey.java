/*
 * Wraps a NewHope private key from the Bouncy Castle post-quantum provider as a JCA private key.
 * The key can be built from a PKCS#8 PrivateKeyInfo through load, or directly from key parameters.
 * Both stored fields are transient, so Java serialization writes the PKCS#8 encoding after the
 * default fields, and readObject rebuilds the key from those bytes. Equality and the hash code
 * depend only on the secret data array.
 */
package app.keys;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.jcajce.interfaces.NHPrivateKey;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class NhPrivateKey implements NHPrivateKey {
    public static final long serialVersionUID = 1;
    /**
     * Attributes taken from the PrivateKeyInfo and put back into the encoding by getEncoded. The
     * parameter constructor never sets this field, so it stays null there.
     */
    public transient ASN1Set params;
    public transient NHPrivateKeyParameters privateKey;

    public NhPrivateKey(PrivateKeyInfo keyInfo) throws IOException {
        load(keyInfo);
    }

    public AsymmetricKeyParameter getPrivateKey() {
        return this.privateKey;
    }

    public final void load(PrivateKeyInfo keyInfo) throws IOException {
        this.params = keyInfo.getAttributes();
        // The cast throws ClassCastException when the info holds a key of another algorithm.
        this.privateKey = (NHPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo);
    }

    private final void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // The key is rebuilt from the byte array that writeObject appended after the default
        // fields, so both methods must keep this order.
        load(PrivateKeyInfo.getInstance((byte[]) objectInputStream.readObject()));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NhPrivateKey)) {
            return false;
        }
        // Only the secret short arrays are compared element by element, so keys with equal data
        // but different attributes are equal.
        return Arrays.equals(this.privateKey.getSecData(), ((NhPrivateKey) obj).privateKey.getSecData());
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public byte[] getEncoded() {
        try {
            // An IOException while encoding makes this return null rather than throw.
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.privateKey, this.params).getEncoded();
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
        return org.bouncycastle.util.Arrays.hashCode(this.privateKey.getSecData());
    }

    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // readObject reads back exactly this PKCS#8 byte array.
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public short[] getSecretData() {
        return this.privateKey.getSecData();
    }

    public NhPrivateKey(NHPrivateKeyParameters privateKey) {
        this.privateKey = privateKey;
    }
}
