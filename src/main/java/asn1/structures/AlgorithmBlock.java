package asn1.structures;

import a.c10.i0;
import a.g80.p;

public class AlgorithmBlock extends a.e80.g
{
    public AlgorithmBlock(i0 seq)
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
            return new AlgorithmBlock(i0.R(obj));
        }

        return null;
    }

    public AlgorithmBlock(p info) {
        super(info);
    }
}
