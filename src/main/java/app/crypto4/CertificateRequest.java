/*
 * Pairs a PKCS#10 certification request with the key pair it belongs to, and caches the request's
 * DER encoding when the object is built.
 */
package app.crypto4;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import java.io.IOException;
import java.security.KeyPair;

public class CertificateRequest {

	public final PKCS10CertificationRequest request;
	public final byte[] encoded;
	public final KeyPair keyPair;

	public CertificateRequest( final PKCS10CertificationRequest request, final KeyPair keyPair ) throws IOException
	{
		this.request = request;
		// Encoding happens once, here; an IOException from it aborts construction, and getEncoded
		// hands out this same array.
		this.encoded = request.getEncoded();
		this.keyPair = keyPair;
	}

	public KeyPair getKeyPair()
	{
		return keyPair;
	}

	public PKCS10CertificationRequest getRequest()
	{
		return request;
	}

	public byte[] getEncoded()
	{
		return encoded;
	}
}
