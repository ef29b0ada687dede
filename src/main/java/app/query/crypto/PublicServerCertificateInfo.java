/*
 * Defines a POST element named PUBLIC_SERVER_CERTIFICATE, so a PostCryptoHandler built with
 * CERTIFICATE_NAME matches queries that start with this element.
 */
package app.query.crypto;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

public class PublicServerCertificateInfo extends PostInfoImpl {
	
	public static final String CERTIFICATE_NAME = "PUBLIC_SERVER_CERTIFICATE";
	
	public PublicServerCertificateInfo() {
		super(CERTIFICATE_NAME);
	}
}
