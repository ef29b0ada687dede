/*
 * Represents a post-quantum private key, holding decoded key parameters and the algorithm
 * identifier read from its encoded input. It is built either from parameters directly or by
 * decoding a Context2. Java deserialization rebuilds it through decodeFrom, because both fields
 * are transient and the stream carries the getEncoded bytes instead. Equality and hashing use the
 * parameters' own encoding.
 */
package crypto.pqc;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import app.codec.PrivateKeyDecoder;
import app.codec.PrivateKeyEncoder;
import app.keys.ParameterizedKey;
import app.keyspec.PqcParameterSpec;
import app.params.PrivateKeyParams;
import app.pkcs8.Context2;
import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public class PqcPrivateKey implements PrivateKey, ParameterizedKey {
    public static final long SERIAL_VERSION = 1;
    /**
     * Stays null when the key is built from parameters alone, and is passed to the encoder as is.
     */
    public transient AlgorithmIdentifier algorithmId;
    public transient PrivateKeyParams keyParams;

    public PqcPrivateKey(PrivateKeyParams keyParams) {
        this.keyParams = keyParams;
    }

    public PrivateKeyParams getKey() {
        return this.keyParams;
    }

    public final void decodeFrom(Context2 input) throws IOException {
        this.algorithmId = input.getAlgorithmId();
        this.keyParams = (PrivateKeyParams) PrivateKeyDecoder.decode(input);
    }

    private final void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Must read exactly the one object that writeObject appends after the default fields.
        decodeFrom(Context2.fromBytes((byte[]) stream.readObject()));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PqcPrivateKey) {
            // Compares raw parameter encodings rather than the PKCS#8 output, so algorithmId plays
            // no part in equality.
            return Arrays.equals(this.keyParams.getEncoded(), ((PqcPrivateKey) obj).keyParams.getEncoded());
        }
        return false;
    }

    @Override
    public PqcParameterSpec getParameters() {
        return PqcParameterSpec.fromName(this.keyParams.getParameters().getName());
    }

    public final String getAlgorithm() {
        // Returns the upper-cased parameter-set name, which KtsCipher compares against its locked
        // name.
        return Strings.toUpperCase(this.keyParams.getParameters().getName());
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PrivateKeyEncoder.encode(this.keyParams, this.algorithmId).getEncoded();
        } catch (IOException e) {
            // An encoding failure is reported as null rather than thrown.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.keyParams.getEncoded());
    }

    private final void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        // Writes the PKCS#8 bytes that readObject decodes back into both transient fields.
        stream.writeObject(getEncoded());
    }

    public PqcPrivateKey(Context2 input) throws IOException {
        decodeFrom(input);
    }
}
