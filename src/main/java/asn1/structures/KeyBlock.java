package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import asn1.structures.o0;
import asn1.structures.s;
import a.h80.o1;
import a.h80.v1;

public class KeyBlock extends s {

    public KeyBlock(ASN1Sequence seq) {
        super(seq);
    }

    /**
     * Existing instances are returned as is, and null yields null.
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

    /**
     * The caller supplies the type, unlike CertificateBlock, which fixes it.
     */
    public KeyBlock(a.d80.e version,
                    o1 algorithm,
                    a.c10.g type,
                    v1 parameters,
                    o0 extensions) {
        super(version, algorithm, type, parameters, extensions);
    }
}
