package app.cms;

import app.rootcertificate.RootCertificate;
import app.security.keys.CryptoProcessor;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import java.security.cert.X509Certificate;

/**
 * Wraps the CMS processor. Each signed server response that passes the processor's check against
 * the root hands over the server certificate it carries; it becomes the session certificate that
 * later requests are encrypted to.
 */
public class CmsSessionCryptoProcessor implements CryptoProcessor {

    public final CryptoProcessor cmsProcessor;
    public final CmsCertificateExtractor certificateExtractor;
    public final CmsSessionCertificateHolder sessionCertificateHolder;
    /** The root the server certificate chains to; the wrapped processor checks against it. */
    public final RootCertificate rootCertificate;

    public CmsSessionCryptoProcessor(CryptoProcessor cmsProcessor, CmsCertificateExtractor certificateExtractor,
            CmsSessionCertificateHolder sessionCertificateHolder, RootCertificate rootCertificate) {
        this.cmsProcessor = cmsProcessor;
        this.certificateExtractor = certificateExtractor;
        this.sessionCertificateHolder = sessionCertificateHolder;
        this.rootCertificate = rootCertificate;
    }

    @Override
    public byte[] protect(byte[] data, CryptoQueryMode mode) {
        return cmsProcessor.protect(data, mode);
    }

    @Override
    public byte[] unprotect(byte[] data, CryptoQueryMode mode) throws Exception {
        switch (mode) {
            case SIGN:
                return unprotectSigned(data);
            case ENCRYPT_AND_SIGN:
                // Decrypted first, as the wrapped processor does, then read as a signed message.
                return unprotectSigned(cmsProcessor.unprotect(data, CryptoQueryMode.ENCRYPT));
            default:
                return cmsProcessor.unprotect(data, mode);
        }
    }

    /**
     * The certificate is stored only after the wrapped processor has accepted the signature; a
     * rejected message throws and leaves the session certificate as it was.
     */
    public byte[] unprotectSigned(byte[] signedData) throws Exception {
        byte[] content = cmsProcessor.unprotect(signedData, CryptoQueryMode.SIGN);
        X509Certificate serverCertificate = certificateExtractor.extractCertificate(signedData);
        sessionCertificateHolder.setCertificate(serverCertificate);
        return content;
    }
}
