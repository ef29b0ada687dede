/*
 * Binds a byte payload to the X.509 certificate that accompanies it. The payload is copied on the
 * way in and out, and can also be read as text.
 */
package app.crypto4;

import java.io.UnsupportedEncodingException;
import java.security.cert.X509Certificate;

public class CertifiedData {

	public final X509Certificate certificate;
	public final byte[] data;

	public CertifiedData( final X509Certificate certificate, final byte[] data )
	{
		// Data is checked before the certificate, so when both are null the data message is the
		// one thrown.
		if ( data == null )
		{
			throw new IllegalStateException( "Data can not be null" );
		}
		if ( certificate == null )
		{
			throw new IllegalStateException( "Cert can not be null" );
		}

		this.certificate = certificate;
		// Copying keeps later writes to the caller's array from reaching the stored payload.
		this.data = new byte[data.length];
		System.arraycopy( data, 0, this.data, 0, data.length );
	}

	public byte[] getDataCopy()
	{
		byte[] dataCopy = new byte[data.length];
		System.arraycopy( data, 0, dataCopy, 0, data.length );
		return dataCopy;
	}

	public String getDataAsString()
	{
		// Decodes with the platform default charset, so the same bytes can give different text on
		// different devices.
		return new String( data );
	}

	public String getDataAsUtf8String()
	{
		try
		{
			// A charset name the JVM does not know raises UnsupportedEncodingException, which is
			// rethrown unchecked.
			return new String( data, "UTF8" );
		}
		catch ( UnsupportedEncodingException e )
		{
			throw new IllegalStateException( e );
		}
	}

	public X509Certificate getCertificate()
	{
		return certificate;
	}
}
