package app.crypto.spec;

import org.bouncycastle.util.Arrays;

import java.security.spec.AlgorithmParameterSpec;

public class DataAndAuxSpec implements AlgorithmParameterSpec {
    public final byte[] auxData;
    public final byte[] data;

    public byte[] getAuxData() {
        return Arrays.clone(this.auxData);
    }

    public byte[] getData() {
        return Arrays.clone(this.data);
    }

    /**
     * Auxiliary data is left out, and the null is passed through Arrays.clone.
     */
    public DataAndAuxSpec(byte[] data) {
        this(data, null);
    }

    /**
     * Both arrays go through Arrays.clone when stored and again when read.
     */
    public DataAndAuxSpec(byte[] data, byte[] auxData) {
        this.data = Arrays.clone(data);
        this.auxData = Arrays.clone(auxData);
    }
}
