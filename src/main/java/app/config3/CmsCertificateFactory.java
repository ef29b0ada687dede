/*
 * Assembles a session-level crypto processor for CMS messages from injected collaborators: a CMS
 * processor built on the certificate source is wrapped together with the certificate extractor,
 * the session certificate holder and the root certificate.
 */
package app.config3;

import app.cms.CmsCertificateExtractor;
import app.cms.CmsSessionCertificateHolder;
import app.cms.CmsSessionCryptoProcessor;
import app.rootcertificate.RootCertificate;
import app.security.keys.CertificateSource;
import app.security.keys.CmsCryptoProcessor;
import app.security.keys.CryptoProcessor;

public class CmsCertificateFactory {

    public CertificateSource certificationProvider;
    public CmsSessionCertificateHolder sessionCertificateHolder;
    public CmsCertificateExtractor certificateExtractor;
    public RootCertificate rootCertificate;

    public CmsCertificateFactory(CertificateSource certificationProvider,
	    CmsSessionCertificateHolder sessionCertificateHolder,
	    CmsCertificateExtractor certificateExtractor, RootCertificate rootCertificate)
    {
        this.certificationProvider = certificationProvider;
        this.sessionCertificateHolder = sessionCertificateHolder;
        this.certificateExtractor = certificateExtractor;
        this.rootCertificate = rootCertificate;
    }

    /**
     * Each call builds a new pair of processors and returns the session wrapper, not the inner
     * CmsCryptoProcessor, which receives the certificate source with a false flag.
     */
    public CryptoProcessor createCmsSession() {

        CmsCryptoProcessor cmsProcessor = new CmsCryptoProcessor(certificationProvider, false);
        return new CmsSessionCryptoProcessor(cmsProcessor, certificateExtractor, sessionCertificateHolder, rootCertificate);
    }

}
