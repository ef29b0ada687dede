/*
 * A CtlFormat subtype with public constructors, read by getInstance or built from five fields.
 * Unlike CertificateBlock, the caller chooses the ASN1Boolean type value, which goes to the
 * superclass unchanged along with the other four arguments.
 */
package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.oer.its.etsi102941.SequenceOfCtlCommand;
import org.bouncycastle.oer.its.etsi102941.CtlFormat;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.Time32;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.UINT8;

public class KeyBlock extends CtlFormat {

    public KeyBlock(ASN1Sequence seq) {
        super(seq);
    }

    /**
     * Returns an existing KeyBlock as is, reads other non-null input as an ASN.1 sequence, and
     * maps null to null.
     */
    public static KeyBlock getInstance(Object obj) {
        if (obj instanceof KeyBlock) {
            return (KeyBlock) obj;
        }
        if (obj != null) {
            return new KeyBlock(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    public KeyBlock(org.bouncycastle.oer.its.etsi102941.basetypes.Version version,
                    Time32 algorithm,
                    org.bouncycastle.asn1.ASN1Boolean type,
                    UINT8 parameters,
                    SequenceOfCtlCommand extensions) {
        super(version, algorithm, type, parameters, extensions);
    }
}
