/*
 * Same structure as KeyBlock under its own type. Its getInstance passes an existing SignatureBlock
 * through, parses other non-null input as an ASN.1 sequence and returns null for null. Its field
 * constructor forwards all five values, the type flag included, to CtlFormat.
 */
package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.oer.its.etsi102941.SequenceOfCtlCommand;
import org.bouncycastle.oer.its.etsi102941.CtlFormat;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.Time32;
import org.bouncycastle.oer.its.ieee1609dot2.basetypes.UINT8;

public class SignatureBlock extends CtlFormat {

    public SignatureBlock(ASN1Sequence seq) {
        super(seq);
    }

    public static SignatureBlock getInstance(Object obj) {
        if (obj instanceof SignatureBlock) {
            return (SignatureBlock) obj;
        }

        if (obj != null) {
            return new SignatureBlock(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public SignatureBlock(
            org.bouncycastle.oer.its.etsi102941.basetypes.Version      version,
            Time32           algorithm,
            org.bouncycastle.asn1.ASN1Boolean      type,
            UINT8           parameters,
            SequenceOfCtlCommand           extensions
    ) {
        super(version, algorithm, type, parameters, extensions);
    }
}
