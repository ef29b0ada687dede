/*
 * An ASN.1 record of three parts: a certificate as head, a TextValue label and an optional
 * TextValue tail. It is read from a three-element sequence, or built directly or through Builder,
 * and written back as a DER sequence in the same head, label, tail order. The tail uses OER
 * optional marking, so an absent tail decodes to null and a null tail encodes as absent.
 */
package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class TripleRecord extends org.bouncycastle.asn1.ASN1Object {

    public final TextValue label;
    public final org.bouncycastle.oer.its.etsi103097.EtsiTs103097Certificate head;
    public final TextValue tail;

    private TripleRecord(ASN1Sequence seq) {

        // Any other size throws, including 2 when the tail slot is left out, since absence is
        // marked inside the slot rather than by dropping it.
        if (seq.size() != 3) {
            throw new IllegalArgumentException("expected sequence size of 3");
        }

        // Indices 0, 1, 2 hold head, label, tail, the same order toASN1Primitive() writes; the order the fields
        // are declared in plays no part.
        this.head = org.bouncycastle.oer.its.etsi103097.EtsiTs103097Certificate.getInstance(seq.getObjectAt(0));
        this.label = TextValue.getInstance(seq.getObjectAt(1));
        this.tail = org.bouncycastle.oer.OEROptional.getValue(TextValue.class, seq.getObjectAt(2));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static TripleRecord getInstance(Object obj) {
        if (obj instanceof TripleRecord) {
            return (TripleRecord)obj;
        }

        if (obj != null) {
            return new TripleRecord(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public TextValue getLabel() {
        return label;
    }

    public org.bouncycastle.oer.its.etsi103097.EtsiTs103097Certificate getHead() {
        return head;
    }

    public TextValue getTail() {
        return tail;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {

        // Wrapping tail with OEROptional.getInstance keeps the slot present even when tail is
        // null, so the written sequence always has three elements.
        org.bouncycastle.asn1.ASN1Encodable[] v = {
                head, label, org.bouncycastle.oer.OEROptional.getInstance(tail)
        };

        return new DERSequence(v);
    }

    /**
     * Collects the three parts through chained setters. build performs no checks, so any field
     * left unset stays null in the record.
     */
    public static class Builder {
        public org.bouncycastle.oer.its.etsi103097.EtsiTs103097Certificate head;
        public TextValue label;
        public TextValue tail;

        public TripleRecord build() {
            return new TripleRecord(head, label, tail);
        }

        public Builder setLabel(TextValue label) {
            this.label = label;
            return this;
        }

        public Builder setHead(org.bouncycastle.oer.its.etsi103097.EtsiTs103097Certificate head) {
            this.head = head;
            return this;
        }

        public Builder setTail(TextValue tail) {
            this.tail = tail;
            return this;
        }
    }

    public TripleRecord(
            org.bouncycastle.oer.its.etsi103097.EtsiTs103097Certificate head,
            TextValue label,
            TextValue tail
    ) {
        this.head = head;
        this.label = label;
        this.tail = tail;
    }
}
