package app.posts;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Order;

/**
 * Confirms the certificate exchange once the application certificate is in place: CertificateInitHandler
 * sends it after storing the certificate and its private key, AbstractCertificateActivity after the
 * received certificate was verified. It carries no parameters. The id follows the
 * naming of the other posts (the class name without "Post", in upper snake case).
 */
@Order(elements = {"id"})
public class AfterCertificationPost extends PostInfoImpl {

    public static final String NAME = "AFTER_CERTIFICATION";

    public AfterCertificationPost() {
        super(NAME);
    }
}
