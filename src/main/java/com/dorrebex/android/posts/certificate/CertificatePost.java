/*
 * Carries a Base64 certificate signing request for a certificate creation post, which Simple XML
 * writes as element p0 after id. The constructor passes the fixed NAME to the superclass, and the
 * chaining setter stores the request. equals and hashCode both use the request along with the
 * superclass state.
 */
package com.dorrebex.android.posts.certificate;

import com.dorrebex.datatypes.Base64;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Post for certificate creation.
 */
@Order(elements = { "id", "p0" })
public class CertificatePost extends PostInfoImpl {

	public static final String NAME = "CERTIFICATE";

	/** Certificate signing request. */
	@Element(name = "p0", required = false)
	private Base64 certificateSigningRequest;

	public CertificatePost() {
		super(NAME);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		CertificatePost postInfo = (CertificatePost) o;

		Base64 certificateSigningRequest = this.certificateSigningRequest;
		Base64 postInfoCertificateSigningRequest = postInfo.certificateSigningRequest;

		// The bracketed ternary is true when the requests differ or only one of them is null, so
		// its negation, together with super.equals, decides equality.
		return !(certificateSigningRequest != null ? !certificateSigningRequest.equals(postInfoCertificateSigningRequest)
			: postInfoCertificateSigningRequest != null) && super.equals(o);

	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31
			+ (certificateSigningRequest != null ? certificateSigningRequest.hashCode() : 0);
	}

	public CertificatePost setCertificateSigningRequest(Base64 certificateSigningRequest) {
		this.certificateSigningRequest = certificateSigningRequest;
		return this;
	}
}
