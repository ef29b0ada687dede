package app.asn1;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import a.h80.r0;

/**
 * Three-element sequence; only the decode path checks the count, while the public constructor and
 * Builder take any values, including null.
 */
public class TripleSequence extends ASN1Object {
    public final DataElement first;
    public final r0 second;
    public final DataElement third;

    private TripleSequence(ASN1Sequence sequence) {
        // Exactly three elements, checked before any element is read; two or four throw
        // IllegalArgumentException.
        if (sequence.size() != 3) {
            throw new IllegalArgumentException(
                "expected sequence size of 3"
            );
        }

        first = DataElement.fromObject(sequence.S(0));
        second = r0.D(sequence.S( 1));
        third = DataElement.fromObject(sequence.S(2));
    }

    public static TripleSequence.Builder newBuilder() {
        return new TripleSequence.Builder();
    }

    /**
     * Returns an existing instance unchanged and null for null; only other objects are parsed.
     */
    public static TripleSequence fromObject(Object obj) {
        if (obj instanceof TripleSequence) {
            return (TripleSequence)obj;
        }

        if (obj != null) {
            return new TripleSequence(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public DataElement getThird() {
        return third;
    }

    public r0 getSecond() {
        return second;
    }

    public DataElement getFirst() {
        return first;
    }

    @Override
    public ASN1Primitive m() {
        // Written in first, second, third order, the same indices the decode reads.
        return new DERSequence(new ASN1Encodable[] {first, second, third});
    }

    public TripleSequence(DataElement first, r0 second, DataElement third ) {
        this.first = first;
        this.second = second;
        this.third = third;

    }

    public static class Builder {

        public DataElement first;
        public r0 second;
        public DataElement third;

        public Builder() {
        }

        public TripleSequence.Builder setFirst(DataElement first) {
            this.first = first;
            return this;
        }

        public TripleSequence.Builder setSecond(r0 second) {
            this.second = second;
            return this;
        }

        public TripleSequence.Builder setThird(DataElement third) {
            this.third = third;
            return this;
        }

        /**
         * Fields never set stay null and are passed through as they are.
         */
        public TripleSequence build() {
            return new TripleSequence(
                first, second, third
            );
        }

    }

}
