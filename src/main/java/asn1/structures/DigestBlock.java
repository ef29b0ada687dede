package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import a.g80.p;

public class DigestBlock extends a.e80.g
{
    public DigestBlock(ASN1Sequence seq)
    {
        super(seq);
    }

    /**
     * The same instance is returned when it is already a DigestBlock; null yields null, not an
     * exception.
     */
    public static DigestBlock getInstance(Object obj)
    {
        if (obj instanceof DigestBlock)
        {
            return (DigestBlock)obj;
        }

        if (obj != null)
        {
            return new DigestBlock(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public DigestBlock(p info) {
        super(info);
    }
}
