package app.posts;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Order;

/**
 * Confirms the certificate exchange once the application certificate is in place: CertificateInitHandler
 * sends it after storing the certificate and its private key, AbstractCertificateActivity after the
 * received certificate was verified. It carries no parameters. Its id is ACTV_END, the post that
 * ends the activation (the bank answers it with the sub-status SetPassword or AutoLogin).
 */
@Order(elements = {"id"})
public class AfterCertificationPost extends PostInfoImpl {

    public static final String NAME = "ACTV_END";

    public AfterCertificationPost() {
        super(NAME);
    }
}
