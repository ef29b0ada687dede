/*
 * Pairs a HashedId8 with an ASN1Integer and maps the pair to and from a two-element ASN.1
 * sequence. DerivedReferencePair extends it and reuses both its parsing and its encoding.
 * getInstance returns existing instances, subclasses included, unchanged. Builder can produce
 * either the base type or the derived type from the same two fields.
 */
package app.asn1.types;

import org.bouncycastle.oer.OEROptional;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.HashedId8;

public class TypedReferencePair
        extends ASN1Object {
    public final HashedId8 first;
    public final ASN1Integer second;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A DerivedReferencePair passes the instanceof test and is returned as is. Any other non-null
     * object must be accepted by ASN1Sequence.getInstance.
     */
    public static TypedReferencePair getInstance(Object obj) {
        if (obj instanceof TypedReferencePair)
            return (TypedReferencePair) obj;
        else if (obj != null)
            return new TypedReferencePair(ASN1Sequence.getInstance(obj));

        return null;
    }

    /**
     * No validation is done here, and both values are stored by reference.
     */
    public TypedReferencePair(HashedId8 reference, ASN1Integer type) {
        this.first = reference;
        this.second = type;
    }

    /**
     * DerivedReferencePair's parsing constructor goes through this one. Exactly two elements are
     * accepted, otherwise IllegalArgumentException. The second element is read with
     * OEROptional.getValue as ASN1Integer.
     */
    public TypedReferencePair(ASN1Sequence sequence) {
        if (sequence.size() != 2)
            throw new IllegalArgumentException("expected sequence size of 2");
        // Element 0 must be readable by HashedId8.getInstance. A failure there propagates out of
        // the constructor.
        this.first = HashedId8.getInstance(sequence.getObjectAt(0));

        this.second = (sequence.size() == 2) ? OEROptional.getValue(ASN1Integer.class, sequence.getObjectAt(1)) : null;
    }

    public HashedId8 getFirst() {
        return this.first;
    }


    public ASN1Integer getSecond() {
        return this.second;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Emits two elements in the order the parsing constructor reads them: first, then second
        // through OEROptional.getInstance.
        ASN1Encodable[] encodableArr = new ASN1Encodable[2];
        encodableArr[0] = this.first;
        encodableArr[1] = OEROptional.getInstance(this.second);

        return new DERSequence(encodableArr);
    }

    /**
     * Both build methods read the same public fields, so a single builder can produce a base pair
     * and a derived pair with identical contents.
     */
    static public class Builder {

        public HashedId8 first;
        public ASN1Integer second;

        public TypedReferencePair build() {
            return new TypedReferencePair(this.first, this.second);
        }

        /**
         * The result is a subclass instance, so TypedReferencePair.getInstance hands it back
         * unchanged. Its encoding is the same two-element sequence as build() produces.
         */
        public DerivedReferencePair buildDerived() {
            return new DerivedReferencePair(this.first, this.second);
        }

        public Builder setFirst(HashedId8 first) {
            this.first = first;
            return this;
        }

        public Builder setSecond(ASN1Integer second) {
            this.second = second;
            return this;
        }

    }

}
