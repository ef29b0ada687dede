package app.keys;

import app.attributes.KeyAttributes;
import app.crypto.KeyParams;
import app.keyfactory.PrivateKeyDecoder;
import app.keyfactory.PrivateKeyEncoder;
import app.keyinfo.Context2;
import app.keytypes.PrivateNhKey;
import app.params.NhPrivateParams;
import app.util.ArrayUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * Both key fields are transient. writeObject and readObject carry the key as its encoded bytes,
 * written after the default fields.
 */
public class NhPrivateKey implements PrivateNhKey {
    public static final long serialVersionUID = 1;
    public transient KeyAttributes params;
    public transient NhPrivateParams privateKey;

    public NhPrivateKey(Context2 keyInfo) throws IOException {
        load(keyInfo);
    }

    public KeyParams getPrivateKey() {
        return this.privateKey;
    }

    /**
     * Keeps the attributes from keyInfo so that getEncoded can pass them back to the encoder.
     */
    public final void load(Context2 keyInfo) throws IOException {
        this.params = keyInfo.getAttributes();
        this.privateKey = (NhPrivateParams) PrivateKeyDecoder.decode(keyInfo);
    }

    public final void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // This must read in the order writeObject writes: first the default fields, then one
        // encoded byte array.
        load(Context2.parse((byte[]) objectInputStream.readObject()));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NhPrivateKey)) {
            return false;
        }
        // Only the key data counts. Two keys with equal data but different params are equal, which
        // matches hashCode.
        return Arrays.equals(this.privateKey.getData(), ((NhPrivateKey) obj).privateKey.getData());
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PrivateKeyEncoder.encode(this.privateKey, this.params).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of throwing, so writeObject can write a
            // null array.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashCode(this.privateKey.getData());
    }

    public final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public short[] getSecretData() {
        return this.privateKey.getData();
    }

    /**
     * params stays null here, and getEncoded hands that null to the encoder.
     */
    public NhPrivateKey(NhPrivateParams privateKey) {
        this.privateKey = privateKey;
    }
}
