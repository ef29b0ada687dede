package app.crypto7;

import org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;

public class PublicKeyWrapper extends org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder {
    /**
     * The key goes through SubjectPublicKeyInfoFactory before reaching the superclass, and any IOException propagates.
     */
    public PublicKeyWrapper(org.bouncycastle.asn1.x500.X500Name converter, org.bouncycastle.crypto.params.AsymmetricKeyParameter publicKeyInfo) throws IOException {
        super(converter, SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(publicKeyInfo));
    }
}
