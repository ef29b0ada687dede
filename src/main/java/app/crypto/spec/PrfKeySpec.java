package app.crypto.spec;

import org.bouncycastle.util.Arrays;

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
        return Arrays.clone(this.secret);
    }

    public byte[] getSeeds() {
        return Arrays.clone(this.seeds);
    }

    /**
     * The label and outputLength are not checked. The label need not be one of the constants
     * above. The varargs seeds are stored as the single array Arrays.concatenate returns.
     */
    public PrfKeySpec(byte[] secret, String label, int outputLength, byte[]... seeds) {
        this.secret = Arrays.clone(secret);
        this.label = label;
        this.outputLength = outputLength;
        this.seeds = Arrays.concatenate(seeds);
    }
}
