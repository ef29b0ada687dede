package asn1.structures;

import org.bouncycastle.asn1.ASN1Sequence;
import asn1.structures.o0;
import asn1.structures.s;
import a.h80.o1;
import a.h80.v1;

public class SignatureBlock extends s {

    public SignatureBlock(ASN1Sequence seq) {
        super(seq);
    }

    /**
     * Existing instances are returned as is, and null gives null rather than an exception.
     */
    public static SignatureBlock getInstance(Object obj) {
        if (obj instanceof SignatureBlock) {
            return (SignatureBlock) obj;
        }

        if (obj != null) {
            return new SignatureBlock(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Unlike CertificateBlock, where the type is fixed, here the caller supplies it.
     */
    public SignatureBlock(
            a.d80.e      version,
            o1           algorithm,
            a.c10.g      type,
            v1           parameters,
            o0           extensions
    ) {
        super(version, algorithm, type, parameters, extensions);
    }
}
