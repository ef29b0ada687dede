/*
 * Same shape as AlgorithmBlock: a signed-data subtype whose getInstance passes an existing
 * DigestBlock through, parses other non-null input as an ASN.1 sequence, and returns null for
 * null.
 */
package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.oer.its.ieee1609dot2.Ieee1609Dot2Content;

public class DigestBlock extends org.bouncycastle.oer.its.etsi103097.EtsiTs103097DataSigned
{
    public DigestBlock(ASN1Sequence seq)
    {
        super(seq);
    }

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

    public DigestBlock(Ieee1609Dot2Content info) {
        super(info);
    }
}
