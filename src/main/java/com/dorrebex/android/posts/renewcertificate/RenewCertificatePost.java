/*
 * Builds a RENEW_CERTIFICATE post whose XML has id, then the signing request as p0 in Base64.
 * Because p0 is optional, a request left null is not written. The chained setter fills the field,
 * and equals and hashCode add it to the superclass comparison.
 */
package com.dorrebex.android.posts.renewcertificate;

import com.dorrebex.datatypes.Base64;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Renews the application certificate; answered like the CERTIFICATE post.
 */
@Order(elements = {"id", "p0"})
public class RenewCertificatePost extends PostInfoImpl {

    public static final String NAME = "RENEW_CERTIFICATE";

    // Certificate signing request for the renewed application certificate.
    @Element(name = "p0", required = false)
    private Base64 certificateSigningRequest;

    public RenewCertificatePost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RenewCertificatePost that = (RenewCertificatePost) obj;

        // Null-safe check: two posts with no request are equal, while a null and a set request are
        // not.
        if (certificateSigningRequest != null ? !certificateSigningRequest.equals(that.certificateSigningRequest) : that.certificateSigningRequest != null) {
            return false;
        }

        // The request matches, so the superclass decides the rest.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // A null request adds 0, which keeps the hash consistent with equals.
        hashCode = 31 * hashCode + (certificateSigningRequest != null ? certificateSigningRequest.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public RenewCertificatePost setCertificateSigningRequest(Base64 certificateSigningRequest) {
        this.certificateSigningRequest = certificateSigningRequest;
        return this;
    }
}
