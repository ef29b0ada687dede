/*
 * Holds a five-element ASN.1 sequence whose first four elements match ChoiceFieldSequence (a
 * UINT8, Time32, CertificateType and ToBeSignedCertificate) but whose last is a UTF-8 string.
 * fromObject parses an ASN1Sequence through the private constructor, which checks the size and
 * converts each element by index. toASN1Primitive writes the fields back as a DERSequence in that
 * order. The public constructor and the Builder assemble instances from typed parts without
 * checks, and the Builder also accepts plain text for the last element.
 */
package app.asn1;

import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1UTF8String;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.oer.its.ieee1609dot2.ToBeSignedCertificate;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.Time32;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.UINT8;
import org.bouncycastle.oer.its.ieee1609dot2.CertificateType;

/**
 * Five-element sequence whose last element goes through org.bouncycastle.oer.OEROptional on both decode and encode.
 */
public class FiveFieldSequence extends ASN1Object {
    public final UINT8 first;
    public final Time32 second;
    public final CertificateType third;
    public final ToBeSignedCertificate fourth;
    public final ASN1UTF8String fifth;

    private FiveFieldSequence(ASN1Sequence sequence) {
        // Exactly five elements are required, so a three- or six-element sequence throws before
        // any element is read.
        if (sequence.size() != 5) {
            throw new IllegalArgumentException(
                "expected sequence size of 5"
            );
        }

        // Elements are read by fixed index, so moving a field means changing both these indices
        // and the array order in toASN1Primitive.
        first = UINT8.getInstance(sequence.getObjectAt( 0));
        second = Time32.getInstance(sequence.getObjectAt(1));
        third = CertificateType.getInstance(sequence.getObjectAt(2));
        fourth = ToBeSignedCertificate.getInstance(sequence.getObjectAt(3));
        // The fifth element is taken through org.bouncycastle.oer.OEROptional before being read as t; m() wraps it the same
        // way, so decode and encode stay symmetric.
        fifth = org.bouncycastle.oer.OEROptional.getInstance(sequence.getObjectAt(4) ).getObject(ASN1UTF8String.class);
    }

    public static FiveFieldSequence.Builder newBuilder() {
        return new FiveFieldSequence.Builder();
    }

    /**
     * Returns an existing instance unchanged and null for null; otherwise it parses, and a tagged
     * or other non-sequence object is rejected by ASN1Sequence.getInstance.
     */
    public static FiveFieldSequence fromObject(Object obj) {
        if (obj instanceof FiveFieldSequence) {
            return (FiveFieldSequence)obj;
        } else if (obj != null) {
            return new FiveFieldSequence(
                ASN1Sequence.getInstance(obj)
            );
        }

        return null;
    }

    public ASN1UTF8String getFifth() {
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
        // The first four fields go in unwrapped, and the array order 0 to 4 is the order the
        // private constructor reads.
        return new DERSequence (new ASN1Encodable[] {
            first, second, third, fourth,
            org.bouncycastle.oer.OEROptional.getInstance(fifth)
        });
    }

    /**
     * Takes any ASN1UTF8String, unlike the Builder, and stores every part as given without checks.
     */
    public FiveFieldSequence(
        UINT8 first,
        Time32 second,
        CertificateType third,
        ToBeSignedCertificate fourth,
        ASN1UTF8String fifth
    )  {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Chainable builder whose setters return this builder; setFifth and setFifthFromString write
     * the same field, so whichever runs last wins.
     */
    public static class Builder {

        public UINT8 first;
        public Time32 second;
        public CertificateType third;
        public ToBeSignedCertificate fourth;
        /**
         * Held as DERUTF8String but passed to a constructor that takes t, so DERUTF8String has to remain a ASN1UTF8String for build
         * to compile.
         */
        public DERUTF8String fifth;

        public Builder() {
        }

        public FiveFieldSequence.Builder setFirst(UINT8 first) {
            this.first = first;
            return this;
        }

        public FiveFieldSequence.Builder setSecond(Time32 second) {
            this.second = second;
            return this;
        }

        public FiveFieldSequence.Builder setThird(CertificateType third) {
            this.third = third;
            return this;
        }

        public FiveFieldSequence.Builder setFourth(ToBeSignedCertificate fourth) {
            this.fourth = fourth;
            return this;
        }

        public FiveFieldSequence.Builder setFifth(DERUTF8String fifth) {
            this.fifth = fifth;
            return this;
        }

        public FiveFieldSequence.Builder setFifthFromString(String value) {
            // Builds a fresh DERUTF8String from the text on each call, replacing any earlier fifth value.
            this.fifth = new DERUTF8String(value);
            return this;
        }

        /**
         * Each call builds a new instance from the current fields, and any part left unset becomes
         * null in the result.
         */
        public FiveFieldSequence build() {
            return new FiveFieldSequence(
                first, second, third, fourth, fifth
            );
        }

    }

}
