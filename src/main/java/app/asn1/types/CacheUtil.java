package app.asn1.types;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;

/**
 * Two-element sequence: a ByteValue tag, then the value it names. Tag 1 carries a ReferencePair
 * and tag 2 a DerivedReferencePair; the parsing constructor reads the value by that tag.
 */
public class CacheUtil
        extends ASN1Object {
    public static final ByteValue REFERENCE_TAG = new ByteValue(1);
    public static final ByteValue DERIVED_REFERENCE_TAG = new ByteValue(2);

    public final ByteValue tag;
    public final ASN1Encodable value;

    public CacheUtil(ByteValue tag, ASN1Encodable value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Exactly two elements are accepted, otherwise IllegalArgumentException. A tag other than 1
     * or 2 throws IllegalStateException.
     */
    protected CacheUtil(ASN1Sequence sequence) {
        if (sequence.size() != 2)
            throw new IllegalArgumentException("expected sequence size of 2");
        this.tag = ByteValue.getInstance(sequence.getObjectAt(0));

        if (this.tag.getValue().equals(REFERENCE_TAG.getValue()))
            this.value = ReferencePair.getInstance(sequence.getObjectAt(1));
        else if (this.tag.getValue().equals(DERIVED_REFERENCE_TAG.getValue()))
            this.value = DerivedReferencePair.getInstance2(sequence.getObjectAt(1));
        else
            throw new IllegalStateException("unknown tag " + this.tag.getValue());
    }

    public ByteValue getTag() {
        return this.tag;
    }

    public ASN1Encodable getValue() {
        return this.value;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Tag first, then the value, the order the parsing constructor reads.
        return new DERSequence(new ASN1Encodable[]{this.tag, this.value});
    }

}
