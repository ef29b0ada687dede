package app.crypto7;

import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.bouncycastle.pkcs.PKCSException;

import java.io.IOException;

/**
 * Wrapper class extracting the public key encoded in a key request.
 */
public class PublicKeyInfo extends org.bouncycastle.pkcs.PKCS10CertificationRequest {
    public PublicKeyInfo(org.bouncycastle.asn1.pkcs.CertificationRequest requestInfo) {
        super(requestInfo);
    }

    /**
     * Return the public key of this request.
     *
     * @return the decoded public key.
     * @throws PKCSException if there is an exception parsing the key.
     */
    public org.bouncycastle.crypto.params.AsymmetricKeyParameter getKeyEncoding() throws PKCSException {
        try {
            return PublicKeyFactory.createKey(this.getSubjectPublicKeyInfo());
        } catch (IOException e) {
            // The IOException is rethrown as PKCSException with the cause kept, and its message carries the
            // "error extracting key encoding: " prefix.
            throw new PKCSException("error extracting key encoding: " + e.getMessage(), e);
        }
    }

    /**
     * Passes only request.toASN1Structure() to the superclass and keeps no reference to the given request.
     */
    public PublicKeyInfo(org.bouncycastle.pkcs.PKCS10CertificationRequest request) {
        super(request.toASN1Structure());
    }

    public PublicKeyInfo(byte[] bArr) throws IOException {
        super(bArr);
    }
}
