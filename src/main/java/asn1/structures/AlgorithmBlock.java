/*
 * A subtype of the ETSI TS 103 097 signed-data structure. Its getInstance returns an existing
 * AlgorithmBlock as is, parses any other non-null object as an ASN.1 sequence, and maps null to
 * null.
 */
package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.oer.its.ieee1609dot2.Ieee1609Dot2Content;

public class AlgorithmBlock extends org.bouncycastle.oer.its.etsi103097.EtsiTs103097DataSigned
{
    public AlgorithmBlock(ASN1Sequence seq)
    {
        super(seq);
    }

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

    public AlgorithmBlock(Ieee1609Dot2Content info) {
        super(info);
    }
}
