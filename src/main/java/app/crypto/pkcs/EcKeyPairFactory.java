package app.crypto.pkcs;

import a.c10.a0;

import app.crypto4.CertificateRequest;

import eu.pelravex.android.finance.crypto.model.EllipticCurveType;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class EcKeyPairFactory implements KeyPairFactory {

    public final EllipticCurveType curveType;
    public final String signatureAlgorithm;

    public EcKeyPairFactory(EllipticCurveType curveType) {
        this(curveType, "SHA1WithECDSA");
    }

    public EcKeyPairFactory(EllipticCurveType curveType, String signatureAlgorithm) {
        this.curveType = curveType;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    @Override
    public CertificateRequest generateKeyPair() {
        Map<a0, String> pairs = new HashMap<>();
        return generateKeyPairWithAttributes(pairs);
    }

    @Override
    public CertificateRequest generateKeyPairWithAttributes(Map<a0, String> attributes) {
        Security.insertProviderAt(new a.i70.c(), 1);

        try {
            SecureRandom random = new SecureRandom();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            AlgorithmParameterSpec parameterSpec = a.e70.c.b(curveType.getName());
            generator.initialize(parameterSpec, random);
            KeyPair keyPair = generator.genKeyPair();

            a.t20.e converterBuilder = new a.t20.e();
            for (Map.Entry<a0, String> entry : attributes.entrySet()) {
                converterBuilder.e(entry.getKey(), entry.getValue());
            }
            a.t20.d subject = converterBuilder.g();

            a.y80.b requestBuilder = new a.y80.b(subject, keyPair.getPublic());
            a.v80.b signerBuilder = new a.v80.b(signatureAlgorithm);
            a.t80.f signer = signerBuilder.b(keyPair.getPrivate());

            a.w80.e request = requestBuilder.c(signer);

            return new CertificateRequest(request, keyPair);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (a.t80.d0 e) {
            throw new IllegalStateException(e);
        }
    }
}
