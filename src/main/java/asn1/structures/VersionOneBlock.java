package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import asn1.structures.u0;
import a.g80.m;
import a.h80.o1;

public class VersionOneBlock extends u0
{
    public VersionOneBlock(ASN1Sequence seq)
    {
        super(seq);
    }

    public static VersionOneBlock getInstance(Object obj)
    {
        if (obj instanceof VersionOneBlock)
        {
            return (VersionOneBlock)obj;
        }

        // Any other u0, such as a VersionTwoBlock, is copied into a new VersionOneBlock, so a
        // non-null result always has this type.
        if (obj instanceof u0)
        {
            return new VersionOneBlock((u0)obj);
        }

        if (obj != null)
        {
            return new VersionOneBlock(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    private VersionOneBlock(u0 block)
    {
        super(block.E(), block.D());
    }

    public VersionOneBlock(o1 algorithm, m version) {
        super(algorithm, version);
    }
}
