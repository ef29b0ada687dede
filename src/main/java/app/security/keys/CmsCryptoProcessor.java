/*
 * Wraps and unwraps messages as CMS data with Bouncy Castle, depending on the mode. ENCRYPT uses
 * the user certificate, SIGN uses the app certificate and private key, and ENCRYPT_AND_SIGN chains
 * both steps. unprotect reverses each step: it decrypts with the private key and app certificate,
 * and checks signed data against the root certificate. Each call first registers the Bouncy Castle
 * provider at the first position.
 */
package app.security.keys;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import app.crypto.pkcs.CmsEncryptor;
import app.crypto.pkcs.CmsSigner;
import app.crypto4.CertificateWithKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;

public class CmsCryptoProcessor implements CryptoProcessor {
	public CertificateSource keys;
	/**
	 * Copied into the signer's validateChain flag only in unprotect, so it controls chain
	 * validation when verifying, not how signatures are produced.
	 */
	public final boolean detached;
	public static final String SHA1_WITH_RSA = "Sha1WithRSA";
	public static final String SHA512_WITH_RSA = "SHA512WithRSA";
	public final String signatureAlgorithm;

	public CmsCryptoProcessor(CertificateSource keysMgr, boolean detachedSignature) {
		this(keysMgr, detachedSignature, SHA512_WITH_RSA);
	}

	public CmsCryptoProcessor(CertificateSource keysMgr, boolean detachedSignature, String signatureAlgorithm) {
		detached = detachedSignature;
		keys = keysMgr;
		this.signatureAlgorithm = signatureAlgorithm;
	}

	@Override
	public byte[] protect(byte[] message, CryptoQueryMode mode) {
		// Position 1 makes this provider the preferred one for later lookups; insertProviderAt
		// does not add a provider whose name is already installed, so repeated calls do not stack.
		Security.insertProviderAt(new BouncyCastleProvider(), 1);
		X509Certificate userCert = keys.getCertificate();
		X509Certificate appCert = keys.getAppCertificate();
		byte[] outdata = message;
		switch (mode) {
			case ENCRYPT:
				CmsEncryptor encryptor = new CmsEncryptor();
				outdata = encryptor.encrypt(message, userCert);
				break;
			case SIGN:
				PrivateKey privateKey = keys.getPrivateKey();
				CertificateWithKey certWithKey = new CertificateWithKey(appCert, privateKey);
				CmsSigner signer = new CmsSigner(signatureAlgorithm);
				X509Certificate chain = null;
				outdata = signer.signDataWithChain(message, certWithKey, chain, true);
				break;
			case ENCRYPT_AND_SIGN:
				// sign first, then encrypt the signed message
				outdata =
						protect(protect(message, CryptoQueryMode.SIGN), CryptoQueryMode.ENCRYPT);
				break;
		}
		// If the mode matches none of the cases, the message is returned as given.
		return outdata;
	}

	@Override
	public byte[] unprotect(byte[] message, CryptoQueryMode mode)
			throws CMSException {
		byte[] outdata = message;
		Security.insertProviderAt(new BouncyCastleProvider(), 1);
		X509Certificate appCert = keys.getAppCertificate();
		X509Certificate root = keys.getRootCertificate();
		// A null message fails here with IllegalStateException before it reaches the CMS parsers.
		if (message == null) {
			throw new IllegalStateException("Message can not be null");
		}
		switch (mode) {
			case ENCRYPT:
				PrivateKey privateKey = keys.getPrivateKey();
				CertificateWithKey certWithKey = new CertificateWithKey(appCert, privateKey);
				CmsEncryptor encryptor = new CmsEncryptor();
				outdata = encryptor.decrypt(message, certWithKey);
				break;
			case SIGN:
				CmsSigner signer = new CmsSigner(signatureAlgorithm);
				signer.validateChain = detached;
				CMSSignedData signedData =
						new CMSSignedData(message);
				// The CMSSignedData constructor throws CMSException on bytes that do not parse; on
				// success, a copy of the signed content is returned.
				outdata = signer.extractSignedData(signedData, root).getDataCopy();
				break;
			case ENCRYPT_AND_SIGN:
				// decrypt first, then verify the signed content
				outdata =
						unprotect(unprotect(message, CryptoQueryMode.ENCRYPT), CryptoQueryMode.SIGN);
				break;
		}
		return outdata;
	}
}
