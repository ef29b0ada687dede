package app.asn1.types;

import org.bouncycastle.oer.OEROptional;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import a.h80.o1;
import a.h80.x;

public class ReferencePair
        extends ASN1Object {

    public final x first;
    public final o1 second;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static ReferencePair getInstance(Object obj) {
        if (obj instanceof ReferencePair)
            return (ReferencePair) obj;
        else if (obj != null)
            return new ReferencePair(ASN1Sequence.getInstance(obj));

        return null;
    }

    /**
     * Exactly two elements are accepted; any other count throws IllegalArgumentException. The
     * first element is read with x.D and the second with e.I as o1.
     */
    private ReferencePair(ASN1Sequence sequence) {
        if (sequence.size() != 2)
            throw new IllegalArgumentException("expected sequence size of 2");
        this.first = x.D(sequence.S(0));
        this.second = sequence.size() > 1 ? OEROptional.getValue(o1.class, sequence.S(1)) : null;
    }

    public ReferencePair(x reference, o1 name) {
        this.first = reference;
        this.second = name;
    }

    public x getFirst() {
        return this.first;
    }

    public o1 getSecond() {
        return this.second;
    }

    @Override
    public ASN1Primitive m() {
        // Always emits two elements, in the order the parsing constructor reads them: first, then
        // second through e.E.
        ASN1Encodable[] encodableArr = new i[2];
        encodableArr[0] = this.first;
        encodableArr[1] = OEROptional.getInstance(second);

        return new DERSequence(encodableArr);
    }


    public static class Builder {

        public x first;
        public o1 second;

        /**
         * Neither field is checked, so either may still be null here.
         */
        public ReferencePair build() {
            return new ReferencePair(this.first, this.second);
        }

        public Builder setFirst(x first) {
            this.first = first;
            return this;
        }

        public Builder setSecond(o1 second) {
            this.second = second;
            return this;
        }

    }

}
