/*
 * Pairs a HashedId8 with a Time32 and maps the pair to and from a two-element ASN.1 sequence.
 * Parsing and encoding use the same positions, and the Time32 goes through OEROptional both ways.
 * Builder gathers the two fields and then calls the public constructor.
 */
package app.asn1.types;

import org.bouncycastle.oer.OEROptional;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.Time32;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.HashedId8;

public class ReferencePair
        extends ASN1Object {

    public final HashedId8 first;
    public final Time32 second;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * An existing ReferencePair comes back as the same object, null comes back as null, and
     * anything else must be accepted by ASN1Sequence.getInstance before the private constructor
     * checks its size.
     */
    public static ReferencePair getInstance(Object obj) {
        if (obj instanceof ReferencePair)
            return (ReferencePair) obj;
        else if (obj != null)
            return new ReferencePair(ASN1Sequence.getInstance(obj));

        return null;
    }

    /**
     * Exactly two elements are accepted; any other count throws IllegalArgumentException. The
     * first element is read with HashedId8.getInstance and the second with OEROptional.getValue
     * as Time32.
     */
    private ReferencePair(ASN1Sequence sequence) {
        if (sequence.size() != 2)
            throw new IllegalArgumentException("expected sequence size of 2");
        this.first = HashedId8.getInstance(sequence.getObjectAt(0));
        this.second = sequence.size() > 1 ? OEROptional.getValue(Time32.class, sequence.getObjectAt(1)) : null;
    }

    /**
     * Neither argument is checked, so null values are stored as given and only surface when the
     * pair is encoded or read.
     */
    public ReferencePair(HashedId8 reference, Time32 name) {
        this.first = reference;
        this.second = name;
    }

    public HashedId8 getFirst() {
        return this.first;
    }

    public Time32 getSecond() {
        return this.second;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Always emits two elements, in the order the parsing constructor reads them: first, then
        // second through OEROptional.getInstance.
        ASN1Encodable[] encodableArr = new ASN1Encodable[2];
        encodableArr[0] = this.first;
        encodableArr[1] = OEROptional.getInstance(second);

        return new DERSequence(encodableArr);
    }


    /**
     * Builder holds mutable public fields, and each setter returns the builder so that calls can
     * be chained.
     */
    public static class Builder {

        public HashedId8 first;
        public Time32 second;

        /**
         * Fields left unset reach the constructor as null. Each call creates a new pair from the
         * builder's current state.
         */
        public ReferencePair build() {
            return new ReferencePair(this.first, this.second);
        }

        public Builder setFirst(HashedId8 first) {
            this.first = first;
            return this;
        }

        public Builder setSecond(Time32 second) {
            this.second = second;
            return this;
        }

    }

}
