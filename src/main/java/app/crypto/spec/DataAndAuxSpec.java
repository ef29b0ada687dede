package app.crypto.spec;

import a.ib0.a_2;

import java.security.spec.AlgorithmParameterSpec;

public class DataAndAuxSpec implements AlgorithmParameterSpec {
    public final byte[] auxData;
    public final byte[] data;

    public byte[] getAuxData() {
        return a_2.p(this.auxData);
    }

    public byte[] getData() {
        return a_2.p(this.data);
    }

    /**
     * Auxiliary data is left out, and the null is passed through a_2.p.
     */
    public DataAndAuxSpec(byte[] data) {
        this(data, null);
    }

    /**
     * Both arrays go through a_2.p when stored and again when read.
     */
    public DataAndAuxSpec(byte[] data, byte[] auxData) {
        this.data = a_2.p(data);
        this.auxData = a_2.p(auxData);
    }
}
