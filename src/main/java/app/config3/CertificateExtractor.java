package app.config3;

import a.p30.r0;

import app.cms.CmsCertificateExtractor;
import app.crypto.pkcs.CertificateHolderConverter;

import java.security.cert.X509Certificate;
import java.util.Collection;

/**
 * Pulls a single X.509 certificate out of CMS-encoded bytes.
 */
public class CertificateExtractor implements CmsCertificateExtractor {

	public static final String certificateTag = "CERT_EXTRACTOR_TAG";
	public a.sb0.c logger;
	
	public CertificateExtractor() {
		this.logger = a.sb0.e.l(certificateTag);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public X509Certificate extractCertificate(byte[] cmsBytes) {
		X509Certificate result = null;
		r0 cms = null;
		
		try {
			cms = new r0(cmsBytes);

			a.ib0.e cmsStore = (a.ib0.e) cms.e();
			for (a.z20.k certificateHolder : (Collection<a.z20.k>) cmsStore.b(null)) {
				result = new CertificateHolderConverter().toX509Certificate(certificateHolder);
				// issuer name is computed but not used
				getIssuerName(result);
				// Only the first certificate is converted; any others are ignored.
				break;
			}
			
		} catch (Exception e) {
			throw new IllegalStateException("Can't extract certificate", e);
		}
		
		return result;
	}
	
	public final String getIssuerName(X509Certificate certificate) {
		return certificate.getIssuerDN() + certificate.getIssuerX500Principal().getName();
	}
	
}
