/*
 * Encodes a two-element ASN.1 SEQUENCE. The first element, a PublicVerificationKey, is mandatory;
 * the second, a PublicEncryptionKey, is an OER optional that may be absent. Parsing and encoding
 * use the same positions, so a decoded pair re-encodes to the same layout.
 */
package app.asn1.structures;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.PublicEncryptionKey;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.PublicVerificationKey;

public class TypedPair
    extends ASN1Object
{
    public final PublicVerificationKey scheme;
    public final PublicEncryptionKey parameters;

    public static TypedPair fromObject(Object object)
    {
        if (object instanceof TypedPair)
        {
            return (TypedPair)object;
        }

        if (object != null)
        {
            return new TypedPair(ASN1Sequence.getInstance(object));
        }

        return null;
    }

    private TypedPair(ASN1Sequence seq)
    {
        // The optional key still takes a slot as an absent marker, so the size is two even when no
        // encryption key is present.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("expected sequence size of 2");
        }

        // This element is not wrapped in OEROptional, so it must be present and of the right type.
        this.scheme = PublicVerificationKey.getInstance(seq.getObjectAt(0));
        this.parameters = org.bouncycastle.oer.OEROptional.getValue(PublicEncryptionKey.class, seq.getObjectAt(1));
    }

    public TypedPair(PublicVerificationKey scheme, PublicEncryptionKey parameters)
    {
        this.scheme = scheme;
        this.parameters = parameters;
    }

    public PublicEncryptionKey getParameters()
    {
        return parameters;
    }

    public PublicVerificationKey getScheme()
    {
        return scheme;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1Encodable[] elements = {scheme, org.bouncycastle.oer.OEROptional.getInstance(parameters)};
        return new DERSequence(elements);
    }
}
