package app.crypto.spec;

import a.ib0.a_2;

import java.security.spec.KeySpec;

/**
 * Key spec for a PRF: secret, label, output length and seeds.
 */
public class PrfKeySpec implements KeySpec {
    public static final String KEY_EXPANSION_LABEL = "key expansion";
    public static final String MASTER_SECRET_LABEL = "master secret";
    public final String label;
    public final int outputLength;
    public final byte[] secret;
    public final byte[] seeds;

    public String getLabel() {
        return this.label;
    }

    public int getOutputLength() {
        return this.outputLength;
    }

    public byte[] getSecret() {
        return a_2.p(this.secret);
    }

    public byte[] getSeeds() {
        return a_2.p(this.seeds);
    }

    /**
     * The label and outputLength are not checked. The label need not be one of the constants
     * above. The varargs seeds are stored as the single array a_2.E returns.
     */
    public PrfKeySpec(byte[] secret, String label, int outputLength, byte[]... seeds) {
        this.secret = a_2.p(secret);
        this.label = label;
        this.outputLength = outputLength;
        this.seeds = a_2.E(seeds);
    }
}
