package app.crypto7;

import app.keys2.w;

import java.io.IOException;

public class PublicKeyWrapper extends org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder {
    /**
     * The key goes through w.a before reaching the superclass, and any IOException propagates.
     */
    public PublicKeyWrapper(org.bouncycastle.asn1.x500.X500Name converter, org.bouncycastle.crypto.params.AsymmetricKeyParameter publicKeyInfo) throws IOException {
        super(converter, w.a(publicKeyInfo));
    }
}
