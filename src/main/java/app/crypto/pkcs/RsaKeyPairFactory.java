package app.crypto.pkcs;

import a.c10.a0;

import app.crypto4.CertificateRequest;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

public class RsaKeyPairFactory implements KeyPairFactory {

    public final Integer keySize;
    public final String signatureAlgorithm;

    public RsaKeyPairFactory(int keySize) {
        this(keySize, "Sha1WithRSA");
    }

    public RsaKeyPairFactory(Integer keySize, String signatureAlgorithm) {
        this.keySize = keySize;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    @Override
    public CertificateRequest generateKeyPair() {
        return generateKeyPairWithAttributes(new HashMap<a0, String>());
    }

    @Override
    public CertificateRequest generateKeyPairWithAttributes(Map<a0, String> attributes) {
        Security.insertProviderAt(new a.i70.c(), 1);

        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keySize);
            KeyPair keys = generator.genKeyPair();

            a.t20.e converterBuilder = new a.t20.e();
            for (Map.Entry<a0, String> entry : attributes.entrySet()) {
                converterBuilder.e(entry.getKey(), entry.getValue());
            }
            a.t20.d subject = converterBuilder.g();

            a.y80.b requestBuilder = new a.y80.b(subject, keys.getPublic());
            a.v80.b signerBuilder = new a.v80.b(signatureAlgorithm);
            a.t80.f signer = signerBuilder.b(keys.getPrivate());

            a.w80.e csr = requestBuilder.c(signer);

            return new CertificateRequest(csr, keys);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (a.t80.d0 e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
