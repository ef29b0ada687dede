/*
 * Represents a post-quantum public key that wraps decoded key parameters. It is built from
 * parameters or decoded from a SubjectPublicKeyInfo. Serialization writes the X.509 bytes from
 * getEncoded after the default fields, and readObject decodes them back, because keyParams is
 * transient. equals and hashCode use the parameters' encoding, and getAlgorithm gives the
 * upper-cased set name that KtsCipher checks.
 */
package crypto.pqc;

import app.codec.PublicKeyDecoder;
import app.codec.PublicKeyEncoder;
import app.keys.ParameterizedKey;
import app.keyspec.PqcParameterSpec;
import app.params.PublicKeyParams;
import org.bouncycastle.util.Strings;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public class PqcPublicKey implements PublicKey, ParameterizedKey {
    public static final long SERIAL_VERSION = 1;
    public transient PublicKeyParams keyParams;

    public PqcPublicKey(PublicKeyParams keyParams) {
        this.keyParams = keyParams;
    }

    /**
     * Reads default fields, then the encoded bytes, mirroring the order of writeObject.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // There are no non-transient instance fields, so this restores nothing of the key itself.
        stream.defaultReadObject();
        decodeFrom(SubjectPublicKeyInfo.getInstance((byte[]) stream.readObject()));
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        // Writes the X.509 bytes, or null if encoding failed.
        stream.writeObject(getEncoded());
    }

    public PublicKeyParams getKey() {
        return this.keyParams;
    }

    public final void decodeFrom(SubjectPublicKeyInfo info) throws IOException {
        this.keyParams = (PublicKeyParams) PublicKeyDecoder.decode(info);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PqcPublicKey) {
            // Compares the parameter encodings byte for byte.
            return Arrays.equals(this.keyParams.getEncoded(), ((PqcPublicKey) obj).keyParams.getEncoded());
        }
        return false;
    }

    @Override
    public PqcParameterSpec getParameters() {
        return PqcParameterSpec.fromName(this.keyParams.getParameters().getName());
    }

    public final String getAlgorithm() {
        return Strings.toUpperCase(this.keyParams.getParameters().getName());
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PublicKeyEncoder.encode(this.keyParams).getEncoded();
        } catch (IOException e) {
            // Encoding errors return null instead of propagating.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.keyParams.getEncoded());
    }

    public PqcPublicKey(SubjectPublicKeyInfo info) throws IOException {
        decodeFrom(info);
    }
}
