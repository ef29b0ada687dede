/*
 * Holds a three-element ASN.1 sequence of two ButterflyExpansion values around a
 * PublicEncryptionKey, used as the payload of ChoiceValue alternative 0. fromObject parses an
 * ASN1Sequence through the private constructor, which checks the size and converts elements by
 * index. toASN1Primitive writes the three fields back in the same order, and the public
 * constructor and Builder take typed parts directly.
 */
package app.asn1;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.PublicEncryptionKey;
import org.bouncycastle.oer.its.ieee1609dot2dot1.ButterflyExpansion;

public class TripleSequence extends ASN1Object {
    public final ButterflyExpansion first;
    public final PublicEncryptionKey second;
    public final ButterflyExpansion third;

    private TripleSequence(ASN1Sequence sequence) {
        // Only a three-element sequence is accepted; a two-element one throws here before index 2
        // is read.
        if (sequence.size() != 3) {
            throw new IllegalArgumentException(
                "expected sequence size of 3"
            );
        }

        first = ButterflyExpansion.getInstance(sequence.getObjectAt(0));
        second = PublicEncryptionKey.getInstance(sequence.getObjectAt( 1));
        third = ButterflyExpansion.getInstance(sequence.getObjectAt(2));
    }

    public static TripleSequence.Builder newBuilder() {
        return new TripleSequence.Builder();
    }

    /**
     * An existing instance passes through unchanged, which is how the ChoiceValue constructor
     * keeps a TripleSequence given to ofChoice0; null gives null, and anything else is parsed.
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

    public ButterflyExpansion getThird() {
        return third;
    }

    public PublicEncryptionKey getSecond() {
        return second;
    }

    public ButterflyExpansion getFirst() {
        return first;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Element order must mirror the indices in the private constructor, so that decoding an
        // encoded instance returns first and third in their places.
        return new DERSequence(new ASN1Encodable[] {first, second, third});
    }

    public TripleSequence(ButterflyExpansion first, PublicEncryptionKey second, ButterflyExpansion third ) {
        this.first = first;
        this.second = second;
        this.third = third;

    }

    public static class Builder {

        public ButterflyExpansion first;
        public PublicEncryptionKey second;
        public ButterflyExpansion third;

        public Builder() {
        }

        public TripleSequence.Builder setFirst(ButterflyExpansion first) {
            this.first = first;
            return this;
        }

        public TripleSequence.Builder setSecond(PublicEncryptionKey second) {
            this.second = second;
            return this;
        }

        public TripleSequence.Builder setThird(ButterflyExpansion third) {
            this.third = third;
            return this;
        }

        /**
         * Unset fields reach the new instance as null.
         */
        public TripleSequence build() {
            return new TripleSequence(
                first, second, third
            );
        }

    }

}
