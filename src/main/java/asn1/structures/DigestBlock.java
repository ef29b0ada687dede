package asn1.structures;

import a.c10.i0;
import a.g80.p;

public class DigestBlock extends a.e80.g
{
    public DigestBlock(i0 seq)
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
            return new DigestBlock(i0.R(obj));
        }

        return null;
    }

    public DigestBlock(p info) {
        super(info);
    }
}
