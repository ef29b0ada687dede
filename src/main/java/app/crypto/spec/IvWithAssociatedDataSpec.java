/*
 * An IV parameter spec that adds a tag length and optional associated data. The associated data is
 * cloned when stored and again when read, while the IV is handled by IvParameterSpec.
 */
package app.crypto.spec;

import org.bouncycastle.util.Arrays;

import javax.crypto.spec.IvParameterSpec;

public class IvWithAssociatedDataSpec extends IvParameterSpec {
    public final byte[] associatedData;
    public final int tagLength;

    /**
     * Leaves associated data null, and tagLength is stored without any check.
     */
    public IvWithAssociatedDataSpec(byte[] iv, int tagLength) {
        this(iv, tagLength, null);
    }

    public byte[] getAssociatedData() {
        return Arrays.clone(this.associatedData);
    }

    public int getTagLength() {
        return this.tagLength;
    }

    public byte[] getIvBytes() {
        return getIV();
    }

    public IvWithAssociatedDataSpec(byte[] iv, int tagLength, byte[] associatedData) {
        super(iv);
        this.tagLength = tagLength;
        this.associatedData = Arrays.clone(associatedData);
    }
}
