/*
 * A ToBeSignedLinkCertificate subtype that keeps the same two fields, an expiry time and a
 * certificate hash. getInstance passes an existing VersionOneBlock through, copies any other
 * link-certificate object into a new one, parses other non-null input as an ASN.1 sequence, and
 * returns null for null.
 */
package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.oer.its.etsi102941.ToBeSignedLinkCertificate;
import org.bouncycastle.oer.its.ieee1609dot2.HashedData;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.Time32;

public class VersionOneBlock extends ToBeSignedLinkCertificate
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

        // Any other ToBeSignedLinkCertificate, such as a VersionTwoBlock, is copied into a new VersionOneBlock, so a
        // non-null result always has this type.
        if (obj instanceof ToBeSignedLinkCertificate)
        {
            return new VersionOneBlock((ToBeSignedLinkCertificate)obj);
        }

        if (obj != null)
        {
            return new VersionOneBlock(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    private VersionOneBlock(ToBeSignedLinkCertificate block)
    {
        // Only the expiry time and certificate hash are taken, the same two values the public
        // constructor receives.
        super(block.getExpiryTime(), block.getCertificateHash());
    }

    /**
     * The Time32 named algorithm becomes the expiry time and the HashedData named version becomes
     * the certificate hash, matching how the copy constructor uses the same superclass
     * constructor.
     */
    public VersionOneBlock(Time32 algorithm, HashedData version) {
        super(algorithm, version);
    }
}
