/*
 * Encrypts bytes into a CMS enveloped-data message for one recipient certificate using key
 * transport, and reverses it with the matching private key. encrypt wraps a fresh content key
 * under the certificate's public key and encrypts the message with encryptionAlgorithm at keySize
 * bits. decrypt parses the DER message, insists on a single recipient entry and unwraps with the
 * key held in CertificateWithKey. Every checked failure is rethrown as an IllegalStateException.
 */
package app.crypto.pkcs;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import app.crypto4.CertificateWithKey;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

public class CmsEncryptor {

    /**
     * Content cipher OID; the default is AES-128 in CBC mode, paired with keySize 128.
     */
    public final ASN1ObjectIdentifier encryptionAlgorithm;
    public final Integer keySize;

    public boolean enabled = false;

    public CmsEncryptor() {
        this(org.bouncycastle.cms.CMSAlgorithm.AES128_CBC, 128);
    }

    public CmsEncryptor(ASN1ObjectIdentifier encryptionAlgorithm, Integer keySize) {
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.keySize = keySize;
    }

    public byte[] decrypt(byte[] message, CertificateWithKey certificate) {
        if (message == null) {
            throw new IllegalStateException("Message can not be null");
        }
        if (certificate == null) {
            throw new IllegalStateException("Cert can not be null");
        }
        // Placed first, so that provider lookups made while parsing and unwrapping reach Bouncy
        // Castle before any other provider.
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            org.bouncycastle.cms.CMSEnvelopedData parser = new org.bouncycastle.cms.CMSEnvelopedData(message);

            @SuppressWarnings("unchecked")
            ArrayList<org.bouncycastle.cms.RecipientInformation> recipients =
                    (ArrayList) parser.getRecipientInfos().getRecipients();

            Iterator it = recipients.iterator();

            // Zero recipients and several recipients both throw, so a message addressed to more
            // than one party cannot be read here even if this key is among them.
            if (recipients.size() != 1) {
                throw new IllegalStateException("Wrong number of elements=" + recipients.size());
            }

            org.bouncycastle.cms.RecipientInformation recipient = (org.bouncycastle.cms.RecipientInformation) it.next();

            byte[] byteArray = null;
            PrivateKey privKey = certificate.getPrivateKey();

            // The private key unwraps the content key, which then decrypts the payload.
            byteArray = recipient.getContent(new org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient(privKey));

            return byteArray;
        } catch (org.bouncycastle.cms.CMSException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] encrypt(byte[] message, X509Certificate cert) {
        if (message == null) {
            throw new IllegalStateException("Message can not be null");
        }
        if (cert == null) {
            throw new IllegalStateException("Cert can not be null");
        }
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            // Reading the recipient identifier from the certificate can fail with
            // CertificateEncodingException, hence the third catch.
            org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator keyTransRecipientGenerator = new org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator(cert);

            org.bouncycastle.cms.CMSEnvelopedDataGenerator gen = new org.bouncycastle.cms.CMSEnvelopedDataGenerator();
            gen.addRecipientInfoGenerator(keyTransRecipientGenerator);

            org.bouncycastle.cms.CMSProcessableByteArray msg = new org.bouncycastle.cms.CMSProcessableByteArray(message);
            org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder builder = new org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder(encryptionAlgorithm, keySize);

            // The encryptor built here makes a new content key on each call, so encrypting the
            // same bytes twice gives different output.
            org.bouncycastle.cms.CMSEnvelopedData data = gen.generate(msg, builder.build());

            return data.getEncoded();
        } catch (org.bouncycastle.cms.CMSException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
