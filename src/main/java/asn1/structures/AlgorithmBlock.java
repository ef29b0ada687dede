package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import a.g80.p;

public class AlgorithmBlock extends a.e80.g
{
    public AlgorithmBlock(ASN1Sequence seq)
    {
        super(seq);
    }

    /**
     * The same instance is returned when it is already an AlgorithmBlock; null yields null, not an
     * exception.
     */
    public static AlgorithmBlock getInstance(Object obj)
    {
        if (obj instanceof AlgorithmBlock)
        {
            return (AlgorithmBlock)obj;
        }

        if (obj != null)
        {
            return new AlgorithmBlock(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public AlgorithmBlock(p info) {
        super(info);
    }
}
