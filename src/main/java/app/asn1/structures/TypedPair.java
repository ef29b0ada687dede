package app.asn1.structures;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import a.h80.r0;
import a.h80.s0;

public class TypedPair
    extends ASN1Object
{
    public final s0 scheme;
    public final r0 parameters;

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

    /**
     * Exactly two elements are required: the scheme first, then the parameters. Any other size
     * throws.
     */
    private TypedPair(ASN1Sequence seq)
    {
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("expected sequence size of 2");
        }

        this.scheme = s0.J(seq.S(0));
        this.parameters = org.bouncycastle.oer.OEROptional.I(r0.class, seq.S(1));
    }

    public TypedPair(s0 scheme, r0 parameters)
    {
        this.scheme = scheme;
        this.parameters = parameters;
    }

    public r0 getParameters()
    {
        return parameters;
    }

    public s0 getScheme()
    {
        return scheme;
    }

    @Override
    public ASN1Primitive m()
    {
        // Element order must match the parsing constructor for a round trip.
        ASN1Encodable[] elements = {scheme, org.bouncycastle.oer.OEROptional.E(parameters)};
        return new DERSequence(elements);
    }
}
