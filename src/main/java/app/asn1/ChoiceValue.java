/*
 * Represents a four-way ASN.1 CHOICE whose alternative is carried as the tag number of an
 * explicitly tagged object. Tag 0 holds a TripleSequence, tags 1 and 2 each hold a
 * ButterflyExpansion, and tag 3 holds a PublicEncryptionKey. The ofChoice factories and fromObject
 * all end in the constructor, which converts the value to the type for its tag. toASN1Primitive
 * writes the tag and value back as a DERTaggedObject.
 */
package app.asn1;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Util;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.PublicEncryptionKey;
import org.bouncycastle.oer.its.ieee1609dot2dot1.ButterflyExpansion;

public class ChoiceValue extends ASN1Object implements ASN1Choice {

    public static final int CHOICE_0 = 0;
    public static final int CHOICE_1 = 1;
    public static final int CHOICE_2 = 2;
    public static final int CHOICE_3 = 3;

    public final int choice;
    public final ASN1Encodable value;

    private ChoiceValue(ASN1TaggedObject seq) {
        // Takes the alternative from the tag number and the payload from the explicit base object,
        // matching the explicit tagging that toASN1Primitive produces.
        this(seq.getTagNo(), seq.getExplicitBaseObject());
    }

    private ChoiceValue(int choice, ASN1Encodable value) {
        switch (choice) {
        case CHOICE_0:
            this.value = TripleSequence.fromObject(value);
            break;

        case CHOICE_1:
        // Tags 1 and 2 carry the same type, so only the stored choice number tells them apart on
        // encode.
        case CHOICE_2:
            this.value = ButterflyExpansion.getInstance(value);
            break;

        case CHOICE_3:
            this.value = PublicEncryptionKey.getInstance(value);
            break;

        // Any tag outside 0 to 3 is rejected; for example, a tagged object with tag 4 throws with
        // the message invalid choice value 4.
        default:
            throw new IllegalArgumentException(
                "invalid choice value " + choice
            );
        }

        this.choice = choice;
    }

    public static ChoiceValue ofChoice0(TripleSequence frame) {
        return new ChoiceValue(CHOICE_0, frame);
    }

    public static ChoiceValue ofChoice1(ButterflyExpansion frame) {
        return new ChoiceValue(CHOICE_1, frame);
    }

    public static ChoiceValue ofChoice2(ButterflyExpansion frame) {
        return new ChoiceValue(CHOICE_2, frame);
    }

    public static ChoiceValue ofChoice3(PublicEncryptionKey frame) {
        return new ChoiceValue(CHOICE_3, frame);
    }

    public static ChoiceValue fromObject(Object obj) {
        if (obj instanceof ChoiceValue) {
            return (ChoiceValue)obj;
        } else if (obj != null) {
            var seq = ASN1TaggedObject.getInstance(obj);
            // 128 is the context-specific tag class
            ASN1TaggedObject.getInstance(seq, 128);
            return new ChoiceValue(seq);
        }

        return null;
    }

    public int getChoice() {
        return choice;
    }

    public ASN1Encodable getValue() {
        return value;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DERTaggedObject(choice, value);
    }
}
