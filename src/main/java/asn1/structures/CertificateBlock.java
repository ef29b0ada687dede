package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import asn1.structures.o0;
import asn1.structures.s;
import a.h80.o1;
import a.h80.v1;

public class CertificateBlock extends s {

    private CertificateBlock(ASN1Sequence seq) {
        super(seq);
    }

    /**
     * Existing instances are returned as is, and null gives null rather than an exception.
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
            a.d80.e      version,
            o1           algorithm,
            v1           parameters,
            o0           extensions) {
        // The type is fixed to a.c10.g.e, unlike SignatureBlock and KeyBlock, which take it as a
        // parameter.
        super(version, algorithm, a.c10.g.e, parameters, extensions);
    }
}
