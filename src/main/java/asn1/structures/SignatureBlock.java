package asn1.structures;

import a.c10.i0;
import asn1.structures.o0;
import asn1.structures.s;
import a.h80.o1;
import a.h80.v1;

public class SignatureBlock extends s {

    public SignatureBlock(i0 seq) {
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
            return new SignatureBlock(i0.R(obj));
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
