/*
 * Models a two-way ASN.1 CHOICE carried as a tagged object whose tag number selects the
 * alternative: tag 0 holds EtsiTs103097DataEncrypted and tag 1 holds
 * EtsiTs103097DataSignedExternalPayload. Decoding goes from fromObject into the private
 * constructor, and toASN1Primitive writes the same tag number back around the value.
 */
package app.asn1.structures;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Util;
import org.bouncycastle.oer.its.etsi103097.EtsiTs103097DataEncrypted;
import org.bouncycastle.oer.its.etsi103097.EtsiTs103097DataSignedExternalPayload;

public class ChoiceOption
    extends ASN1Object
    implements ASN1Choice
{
    public static final int TAG_FIRST = 0;
    public static final int TAG_SECOND = 1;

    public final int choice;
    public final ASN1Encodable value;

    public static ChoiceOption fromObject(Object object)
    {
        if (object instanceof ChoiceOption)
        {
            return (ChoiceOption)object;
        }

        if (object != null)
        {
            ASN1TaggedObject seq = ASN1TaggedObject.getInstance(object);
            // The return value is discarded; only the exception thrown on mismatched tagging
            // matters here.
            ASN1TaggedObject.getInstance(seq, 128);   // check for correct tagging.
            return new ChoiceOption(seq);
        }

        return null;
    }

    private ChoiceOption(ASN1TaggedObject seq)
    {
        choice = seq.getTagNo();

        // Any tag other than 0 or 1 is rejected, so a decoded instance always holds one of the two
        // known alternatives.
        switch (choice)
        {
        case TAG_FIRST:
            value = EtsiTs103097DataEncrypted.getInstance(seq.getExplicitBaseObject());
            break;
        case TAG_SECOND:
            value = EtsiTs103097DataSignedExternalPayload.getInstance(seq.getExplicitBaseObject());
            break;
        default:
            throw new IllegalArgumentException("invalid choice value " + choice);
        }
    }

    /**
     * This constructor does not check choice against the tag constants; the pair is encoded
     * exactly as given.
     */
    public ChoiceOption(int choice, ASN1Encodable value)
    {
        this.choice = choice;
        this.value = value;
    }

    public int getChoice()
    {
        return choice;
    }

    public ASN1Encodable getValue()
    {
        return value;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // DERTaggedObject with a tag number and value builds an explicit tag, which matches
        // getExplicitBaseObject used when decoding.
        return new DERTaggedObject(choice, value);
    }
}
