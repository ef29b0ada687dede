/*
 * Checks a two- or three-certificate chain by signature and date: the user certificate must be
 * signed by the intermediate and the intermediate by the root, or the user must be signed directly
 * by the root when no intermediate is given. Failures come out as the thrown checked exceptions,
 * not as a false result. verifyChainWithValidity returns true whenever it returns at all, and
 * verifyChain is the same check with date checking turned on.
 */
package app.crypto.pkcs;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class CertificateChainValidator {

    public static boolean verifyChain(X509Certificate userCertificate, X509Certificate intermediateCertificate,
            X509Certificate rootCertificate) throws InvalidKeyException, CertificateException,
                                                    NoSuchAlgorithmException, NoSuchProviderException,
                                                    SignatureException {
        return verifyChainWithValidity(userCertificate, intermediateCertificate, rootCertificate, true);
    }

    public static boolean verifyChainWithValidity(X509Certificate userCertificate, X509Certificate intermediateCertificate,
            X509Certificate rootCertificate, boolean checkValidity) throws InvalidKeyException, CertificateException,
                                                    NoSuchAlgorithmException, NoSuchProviderException,
                                                    SignatureException {
        // With checkValidity false the root and user dates are skipped, but an intermediate that
        // is present is still date-checked below.
        if (checkValidity) {
            rootCertificate.checkValidity();
            userCertificate.checkValidity();
        }

        if (intermediateCertificate != null) {
            intermediateCertificate.checkValidity();

            intermediateCertificate.verify(rootCertificate.getPublicKey());
            userCertificate.verify(intermediateCertificate.getPublicKey());
        } else {
            userCertificate.verify(rootCertificate.getPublicKey());
        }

        return true;
    }
}
