/*
 * Pairs CmsSigningEncryptor with CmsSigner. Outgoing data is first put in a key-agreement
 * envelope, and that envelope becomes the content handed to CmsSigner. Incoming data is parsed as
 * CMS signed data and its signer certificate is checked against a root; only then is the inner
 * content decrypted. The result pairs the signer certificate with the plaintext.
 */
package app.crypto.pkcs;

import app.crypto4.CertifiedData;
import app.crypto4.CertificateWithKey;

import java.security.Security;
import java.security.cert.X509Certificate;

public class EnvelopeProcessor {

    public byte[] encrypt(byte[] plainData, X509Certificate cert, CertificateWithKey certificate) {
        // Same as encryptAndSign with no cropCert.
        return encryptAndSign(plainData, cert, certificate, null);
    }

    public byte[] encryptAndSign(byte[] message, X509Certificate cert,
            CertificateWithKey certificate, X509Certificate cropCert) {
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        CmsSigningEncryptor encryptor = new CmsSigningEncryptor();
        byte[] encrypted = encryptor.signAndEncrypt(message, cert, certificate);

        CmsSigner signer = new CmsSigner();
        return signer.signDataWithChain(encrypted, certificate, cropCert, true);
    }

    public CertifiedData decryptAndVerify(byte[] encrypted, CertificateWithKey certificate,
            X509Certificate rootCertificate) {
        if (encrypted == null) {
            throw new IllegalStateException("Message can not be null");
        }
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            org.bouncycastle.cms.CMSSignedData parser = new org.bouncycastle.cms.CMSSignedData(encrypted);

            CmsSigner signer = new CmsSigner();
            // The signer is checked before any decryption is attempted.
            X509Certificate signerCertificate = signer.verifySignerCertificate(parser, rootCertificate);

            // The signed content is read as a byte array; it is itself the enveloped data that
            // decrypt expects.
            byte[] signedContent = (byte[]) parser.getSignedContent().getContent();

            CmsSigningEncryptor decryptor = new CmsSigningEncryptor();
            byte[] decrypted = decryptor.decrypt(signedContent, certificate);

            return new CertifiedData(signerCertificate, decrypted);
        } catch (org.bouncycastle.cms.CMSException e) {
            throw new IllegalStateException(e);
        }
    }
}
