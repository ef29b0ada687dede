/*
 * Wraps NewHope public key parameters as a JCA public key that encodes as an X.509
 * SubjectPublicKeyInfo. The key is built either from parameters or from a parsed
 * SubjectPublicKeyInfo through load. The parameter field is transient, so serialization appends
 * the encoded key after the default fields, and deserialization decodes it again. Equality and the
 * hash code depend only on the public data bytes.
 */
package app.keys;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.NHPublicKey;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class NhPublicKey implements NHPublicKey {
    public static final long serialVersionUID = 1;
    /**
     * Transient, so it is carried through serialization only as the encoded bytes.
     */
    public transient NHPublicKeyParameters publicKey;

    public NhPublicKey(NHPublicKeyParameters publicKey) {
        this.publicKey = publicKey;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Reads the SubjectPublicKeyInfo bytes written by writeObject and reloads the parameters
        // from them.
        load(SubjectPublicKeyInfo.getInstance((byte[]) objectInputStream.readObject()));
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // readObject expects this exact byte array right after the default fields.
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public byte[] getPublicData() {
        return this.publicKey.getPubData();
    }

    public AsymmetricKeyParameter getPublicKey() {
        return this.publicKey;
    }

    public NhPublicKey(SubjectPublicKeyInfo keyInfo) throws IOException {
        load(keyInfo);
    }

    public final void load(SubjectPublicKeyInfo keyInfo) throws IOException {
        // The cast throws ClassCastException when the info describes a key of another algorithm.
        this.publicKey = (NHPublicKeyParameters) PublicKeyFactory.createKey(keyInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NhPublicKey)) {
            return false;
        }
        // Compares the public byte arrays element by element.
        return Arrays.equals(this.publicKey.getPubData(), ((NhPublicKey) obj).publicKey.getPubData());
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public byte[] getEncoded() {
        try {
            // Returns null instead of throwing when encoding fails.
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.publicKey).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.publicKey.getPubData());
    }
}
