package app.asn1;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import a.g80.k0;
import a.h80.o1;
import a.h80.v1;

/**
 * Same five-element layout as FiveFieldSequence, except the last element is read as a ChoiceValue.
 */
public class ChoiceFieldSequence extends ASN1Object {
    public final v1 first;
    public final o1 second;
    public final a.g80.e third;
    public final k0 fourth;
    public final ChoiceValue fifth;

    private ChoiceFieldSequence(ASN1Sequence sequence) {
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
        // The fifth element is taken through org.bouncycastle.oer.OEROptional before being read as ChoiceValue; m() wraps
        // it the same way on encode.
        fifth = org.bouncycastle.oer.OEROptional.E(sequence.S(4) ).G(ChoiceValue.class);
    }

    public static ChoiceFieldSequence.Builder newBuilder() {
        return new ChoiceFieldSequence.Builder();
    }

    /**
     * Returns an existing instance unchanged and null for null; only other objects are parsed.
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
        // Order must match the indices the decode reads; the choice is the one element rewrapped
        // through org.bouncycastle.oer.OEROptional.
        return new DERSequence (new ASN1Encodable[] {
            first, second, third, fourth,
            org.bouncycastle.oer.OEROptional.E(fifth)
        });
    }

    public ChoiceFieldSequence(
        v1 first,
        o1 second,
        a.g80.e third,
        k0 fourth,
        ChoiceValue fifth
    ) {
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
        public ChoiceValue fifth;

        public Builder() {
        }

        public ChoiceFieldSequence.Builder setFirst(v1 first) {
            this.first = first;
            return this;
        }

        public ChoiceFieldSequence.Builder setSecond(o1 second) {
            this.second = second;
            return this;
        }

        public ChoiceFieldSequence.Builder setThird(a.g80.e third) {
            this.third = third;
            return this;
        }

        public ChoiceFieldSequence.Builder setFourth(k0 fourth) {
            this.fourth = fourth;
            return this;
        }

        public ChoiceFieldSequence.Builder setFifth(ChoiceValue fifth) {
            this.fifth = fifth;
            return this;
        }

        /**
         * Nothing checks that all five fields were set; unset ones go in as null.
         */
        public ChoiceFieldSequence build() {
            return new ChoiceFieldSequence(
                first, second, third, fourth, fifth
            );
        }

    }

}
