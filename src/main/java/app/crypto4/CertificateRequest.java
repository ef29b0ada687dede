package app.crypto4;

import app.pkcs.PkcsRequest;

import java.io.IOException;
import java.security.KeyPair;

public class CertificateRequest {

	public final PkcsRequest request;
	public final byte[] encoded;
	public final KeyPair keyPair;

	/**
	 * Encodes the request once here, so an IOException fails construction. A null request throws
	 * NullPointerException.
	 */
	public CertificateRequest( final PkcsRequest request, final KeyPair keyPair ) throws IOException
	{
		this.request = request;
		this.encoded = request.getEncoded();
		this.keyPair = keyPair;
	}

	public KeyPair getKeyPair()
	{
		return keyPair;
	}

	public PkcsRequest getRequest()
	{
		return request;
	}

	public byte[] getEncoded()
	{
		return encoded;
	}
}
