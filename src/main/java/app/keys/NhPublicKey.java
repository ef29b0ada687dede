package app.keys;

import a.v20.i1;
import app.crypto.KeyParams;
import app.keyfactory.PublicKeyDecoder;
import app.keyfactory.PublicKeyEncoder;
import app.keytypes.PublicNhKey;
import app.params.NhPublicParams;
import app.util.ArrayUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * The public key field is transient. Serialization carries it as its X.509 encoding, written after
 * the default fields.
 */
public class NhPublicKey implements PublicNhKey {
    public static final long serialVersionUID = 1;
    public transient NhPublicParams publicKey;

    public NhPublicKey(NhPublicParams publicKey) {
        this.publicKey = publicKey;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // This must mirror writeObject: first the default fields, then the encoded byte array,
        // which load decodes again.
        load(i1.G((byte[]) objectInputStream.readObject()));
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public byte[] getPublicData() {
        return this.publicKey.getData();
    }

    public KeyParams getPublicKey() {
        return this.publicKey;
    }

    public NhPublicKey(i1 keyInfo) throws IOException {
        load(keyInfo);
    }

    public final void load(i1 keyInfo) throws IOException {
        this.publicKey = (NhPublicParams) PublicKeyDecoder.decode(keyInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NhPublicKey)) {
            return false;
        }
        // Only the data arrays are compared. hashCode uses the same array, so equal keys hash
        // alike.
        return Arrays.equals(this.publicKey.getData(), ((NhPublicKey) obj).publicKey.getData());
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PublicKeyEncoder.encode(this.publicKey).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of throwing, so writeObject may write a
            // null array.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashCode(this.publicKey.getData());
    }
}
