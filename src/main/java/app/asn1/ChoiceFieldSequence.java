/*
 * Holds a five-element ASN.1 sequence of a UINT8, a Time32, a CertificateType, a
 * ToBeSignedCertificate and a ChoiceValue, and can both decode and DER-encode it. Decoding starts
 * in fromObject, which turns its argument into an ASN1Sequence; the private constructor then
 * checks the size and converts each element by its position. Encoding in toASN1Primitive writes
 * the fields back in that same position order. The public constructor and the Builder assemble an
 * instance from parts that are already typed, with no checks, so any builder field left unset
 * reaches the instance as null.
 */
package app.asn1;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.oer.its.ieee1609dot2.ToBeSignedCertificate;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.Time32;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.UINT8;
import org.bouncycastle.oer.its.ieee1609dot2.CertificateType;

public class ChoiceFieldSequence extends ASN1Object {
    public final UINT8 first;
    public final Time32 second;
    public final CertificateType third;
    public final ToBeSignedCertificate fourth;
    public final ChoiceValue fifth;

    private ChoiceFieldSequence(ASN1Sequence sequence) {
        // Any count other than five is rejected before anything is read, so indices 0 to 4 below
        // always exist.
        if (sequence.size() != 5) {
            throw new IllegalArgumentException(
                "expected sequence size of 5"
            );
        }

        // Each getInstance converts the element at its fixed index into the typed field, so index
        // 0 is always the UINT8 and index 3 the ToBeSignedCertificate.
        first = UINT8.getInstance(sequence.getObjectAt( 0));
        second = Time32.getInstance(sequence.getObjectAt(1));
        third = CertificateType.getInstance(sequence.getObjectAt(2));
        fourth = ToBeSignedCertificate.getInstance(sequence.getObjectAt(3));
        // The fifth element is taken through org.bouncycastle.oer.OEROptional before being read as ChoiceValue; m() wraps
        // it the same way on encode.
        fifth = org.bouncycastle.oer.OEROptional.getInstance(sequence.getObjectAt(4) ).getObject(ChoiceValue.class);
    }

    public static ChoiceFieldSequence.Builder newBuilder() {
        return new ChoiceFieldSequence.Builder();
    }

    /**
     * Returns the argument itself when it already is this type and null for null; otherwise it
     * parses, and a non-sequence or wrong-size input fails in ASN1Sequence.getInstance or in the
     * size check.
     */
    public static ChoiceFieldSequence fromObject(Object obj) {
        if (obj instanceof ChoiceFieldSequence) {
            return (ChoiceFieldSequence)obj;
        } else if (obj != null) {
            return new ChoiceFieldSequence(
                ASN1Sequence.getInstance(obj)
            );
        }

        return null;
    }

    public ChoiceValue getFifth() {
        return fifth;
    }

    public Time32 getSecond() {
        return second;
    }

    public ToBeSignedCertificate getFourth() {
        return fourth;
    }

    public CertificateType getThird() {
        return third;
    }

    public UINT8 getFirst() {
        return first;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Order must match the indices the decode reads; the choice is the one element rewrapped
        // through org.bouncycastle.oer.OEROptional.
        return new DERSequence (new ASN1Encodable[] {
            first, second, third, fourth,
            org.bouncycastle.oer.OEROptional.getInstance(fifth)
        });
    }

    /**
     * Stores the parts as given, with no null or type checks; build in the Builder goes through
     * here.
     */
    public ChoiceFieldSequence(
        UINT8 first,
        Time32 second,
        CertificateType third,
        ToBeSignedCertificate fourth,
        ChoiceValue fifth
    ) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Mutable, chainable collector for the five parts; each setter returns the same builder, and
     * calling a setter again overwrites the earlier value.
     */
    public static class Builder {

        public UINT8 first;
        public Time32 second;
        public CertificateType third;
        public ToBeSignedCertificate fourth;
        public ChoiceValue fifth;

        public Builder() {
        }

        public ChoiceFieldSequence.Builder setFirst(UINT8 first) {
            this.first = first;
            return this;
        }

        public ChoiceFieldSequence.Builder setSecond(Time32 second) {
            this.second = second;
            return this;
        }

        public ChoiceFieldSequence.Builder setThird(CertificateType third) {
            this.third = third;
            return this;
        }

        public ChoiceFieldSequence.Builder setFourth(ToBeSignedCertificate fourth) {
            this.fourth = fourth;
            return this;
        }

        public ChoiceFieldSequence.Builder setFifth(ChoiceValue fifth) {
            this.fifth = fifth;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new instance from the current field
         * values, with null for any part never set.
         */
        public ChoiceFieldSequence build() {
            return new ChoiceFieldSequence(
                first, second, third, fourth, fifth
            );
        }

    }

}
