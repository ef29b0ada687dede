package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import asn1.structures.u0;
import a.g80.m;
import a.h80.o1;

public class VersionTwoBlock extends u0
{
    public VersionTwoBlock(ASN1Sequence seq)
    {
        super(seq);
    }

    public static VersionTwoBlock getInstance(Object obj)
    {
        if (obj instanceof VersionTwoBlock)
        {
            return (VersionTwoBlock)obj;
        }

        // Any other u0, such as a VersionOneBlock, is copied into a new VersionTwoBlock, so a
        // non-null result always has this type.
        if (obj instanceof u0)
        {
            return new VersionTwoBlock((u0)obj);
        }

        if (obj != null)
        {
            return new VersionTwoBlock(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    private VersionTwoBlock(u0 block)
    {
        super(block.E(), block.D());
    }

    public VersionTwoBlock(o1 algorithm, m version) {
        super(algorithm, version);
    }
}
