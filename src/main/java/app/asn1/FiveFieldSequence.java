package app.asn1;

import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1UTF8String;
import org.bouncycastle.asn1.ASN1Object;
import a.g80.k0;
import a.h80.o1;
import a.h80.v1;

/**
 * Five-element sequence whose last element goes through org.bouncycastle.oer.OEROptional on both decode and encode.
 */
public class FiveFieldSequence extends ASN1Object {
    public final v1 first;
    public final o1 second;
    public final a.g80.e third;
    public final k0 fourth;
    public final ASN1UTF8String fifth;

    private FiveFieldSequence(ASN1Sequence sequence) {
        // Exactly five elements, checked before any element is read; any other count throws
        // IllegalArgumentException.
        if (sequence.size() != 5) {
            throw new IllegalArgumentException(
                "expected sequence size of 5"
            );
        }

        first = v1.E(sequence.S( 0));
        second = o1.G(sequence.S(1));
        third = a.g80.e.W(sequence.S(2));
        fourth = k0.c0(sequence.S(3));
        // The fifth element is taken through org.bouncycastle.oer.OEROptional before being read as t; m() wraps it the same
        // way, so decode and encode stay symmetric.
        fifth = org.bouncycastle.oer.OEROptional.E(sequence.S(4) ).G(ASN1UTF8String.class);
    }

    public static FiveFieldSequence.Builder newBuilder() {
        return new FiveFieldSequence.Builder();
    }

    /**
     * Returns an existing instance unchanged and null for null; only other objects are parsed.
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

    public o1 getSecond() {
        return second;
    }

    public k0 getFourth() {
        return fourth;
    }

    public a.g80.e getThird() {
        return third;
    }

    public v1 getFirst() {
        return first;
    }

    @Override
    public ASN1Primitive m() {
        // Order must match the indices the decode reads, with only the fifth element rewrapped.
        return new DERSequence (new ASN1Encodable[] {
            first, second, third, fourth,
            org.bouncycastle.oer.OEROptional.E(fifth)
        });
    }

    public FiveFieldSequence(
        v1 first,
        o1 second,
        a.g80.e third,
        k0 fourth,
        ASN1UTF8String fifth
    )  {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public static class Builder {

        public v1 first;
        public o1 second;
        public a.g80.e third;
        public k0 fourth;
        /**
         * Held as DERUTF8String but passed to a constructor that takes t, so DERUTF8String has to remain a ASN1UTF8String for build
         * to compile.
         */
        public DERUTF8String fifth;

        public Builder() {
        }

        public FiveFieldSequence.Builder setFirst(v1 first) {
            this.first = first;
            return this;
        }

        public FiveFieldSequence.Builder setSecond(o1 second) {
            this.second = second;
            return this;
        }

        public FiveFieldSequence.Builder setThird(a.g80.e third) {
            this.third = third;
            return this;
        }

        public FiveFieldSequence.Builder setFourth(k0 fourth) {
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
         * Nothing checks that all five fields were set; unset ones go in as null.
         */
        public FiveFieldSequence build() {
            return new FiveFieldSequence(
                first, second, third, fourth, fifth
            );
        }

    }

}
