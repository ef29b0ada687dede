package app.crypto.pkcs;

import a.c10.a0;

import app.crypto4.CertificateWithKey;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

public class CmsSigningEncryptor {

    public final a0 signatureAlgorithm;
    public final a0 digestAlgorithm;
    public final a0 encryptionAlgorithm;
    public final Integer keySize;

    public boolean enabled = false;

    public CmsSigningEncryptor() {
        this(a.p30.c.D, a.p30.c.u_2,
                a.p30.c.f, 128);
    }

    public CmsSigningEncryptor(a0 signatureAlgorithm, a0 digestAlgorithm,
            a0 encryptionAlgorithm, Integer keySize) {
        this.signatureAlgorithm = signatureAlgorithm;
        this.digestAlgorithm = digestAlgorithm;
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
        Security.insertProviderAt(new a.i70.c(), 1);

        try {
            a.p30.z parser = new a.p30.z(message);

            @SuppressWarnings("unchecked")
            ArrayList<a.p30.n2> recipients =
                    (ArrayList) parser.a_5.c();

            Iterator it = recipients.iterator();

            if (recipients.size() != 1) {
                throw new IllegalStateException("Wrong number of elements=" + recipients.size());
            }

            a.p30.n2 recipient = (a.p30.n2) it.next();

            byte[] byteArray = null;
            PrivateKey privKey = certificate.getPrivateKey();

            byteArray = recipient.a(new a.r30.d0(privKey));

            return byteArray;
        } catch (a.p30.f0 e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] signAndEncrypt(byte[] message, X509Certificate cert, CertificateWithKey certificate) {
        if (message == null) {
            throw new IllegalStateException("Message can not be null");
        }
        if (cert == null) {
            throw new IllegalStateException("Cert can not be null");
        }
        if (certificate == null) {
            throw new IllegalStateException("Sender cert can not be null");
        }
        Security.insertProviderAt(new a.i70.c(), 1);

        try {
            a.r30.g0 keyAgreeRecipientGenerator = new a.r30.g0(
                    signatureAlgorithm, certificate.getPrivateKey(), certificate.getCertificate().getPublicKey(), digestAlgorithm);

            keyAgreeRecipientGenerator.e(cert);

            a.p30.a0 gen = new a.p30.a0();
            gen.a(keyAgreeRecipientGenerator);

            a.p30.i0 msg = new a.p30.i0(message);
            a.r30.n builder = new a.r30.n(encryptionAlgorithm, keySize);

            a.p30.z data = gen.d(msg, builder.e());

            return data.b.getEncoded();
        } catch (a.p30.f0 e) {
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
