/*
 * A CtlFormat subtype that can be read only through getInstance, since its sequence constructor is
 * private, or built from four fields with the third CtlFormat value fixed.
 */
package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.oer.its.etsi102941.SequenceOfCtlCommand;
import org.bouncycastle.oer.its.etsi102941.CtlFormat;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.Time32;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.UINT8;

public class CertificateBlock extends CtlFormat {

    private CertificateBlock(ASN1Sequence seq) {
        super(seq);
    }

    /**
     * An existing CertificateBlock is returned unchanged; any other non-null value is read as an
     * ASN.1 sequence, and null gives null.
     */
    public static CertificateBlock getInstance(Object obj) {
        if (obj instanceof CertificateBlock) {
            return (CertificateBlock)obj;
        }

        if (obj != null) {
            return new CertificateBlock(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public CertificateBlock(
            org.bouncycastle.oer.its.etsi102941.basetypes.Version      version,
            Time32           algorithm,
            UINT8           parameters,
            SequenceOfCtlCommand           extensions) {
        // The type is fixed to ASN1Boolean.FALSE, unlike SignatureBlock and KeyBlock, which take it as a
        // parameter.
        super(version, algorithm, org.bouncycastle.asn1.ASN1Boolean.FALSE, parameters, extensions);
    }
}
