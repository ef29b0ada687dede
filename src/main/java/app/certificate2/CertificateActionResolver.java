/*
 * Base for presenters that send a certificate request built from the injected key material and
 * report success as a Boolean. initialize creates the request through createRequest. It then
 * routes the authorization, error, unauthorized, virtual and warning responses to
 * CertificateStatusHandler. Subclasses add their own OK handling and call buildSigningRequest in
 * execute.
 */
package app.certificate2;

import app.action8.CallerPresenter;
import app.action.Action2;
import app.action.ResultCallback;
import app.certificate3.CertificateStatusHandler;
import app.communication.response.ResponseResultFactory;
import app.communication3.CommunicationTaskView;
import app.communication3.PostRequests;
import app.security.keys.AsymmetricKeys;
import app.window.ManagerHolder;
import app.window.WindowHelper;

import com.dorrebex.android.posts.certificate.CertificatePost;
import com.dorrebex.datatypes.Base64;

import javax.inject.Inject;

public abstract class CertificateActionResolver<CALLER extends Action2<Boolean>> extends CallerPresenter<CALLER, Boolean, ManagerHolder> {
    public static final String CERTIFICATE_REPOSITORY_NAME = "CERTIFICATE_REPOSITORY";

    /**
     * Set by field injection during initialize; buildSigningRequest reads its key bytes.
     */
    @Inject
    public AsymmetricKeys certificateRequest;

    /**
     * Stays null until initialize has run, so subclasses' execute must not be called before
     * initialize.
     */
    public CommunicationTaskView requestBuilder;

    @Override
    public void initialize(ResultCallback<Boolean> callback, ManagerHolder helper) {
        // This must run first: createRequest reads getActionHelper(), not its argument, and super.bind
        // is what sets the helper.
        super.initialize(callback, helper);
        requestBuilder = createRequest(helper.getManager());
        configureRequest(requestBuilder);
    }

    /**
     * Subclasses that override this call super first, so these five routes stay in place and the
     * OK route is added on top of them.
     */
    public void configureRequest(CommunicationTaskView request) {
        request.forCaller(ResponseResultFactory.AuthResult.class)
                .handledBy(CertificateStatusHandler.class);

        request.forCaller(ResponseResultFactory.ErrorResult.class)
                .handledBy(CertificateStatusHandler.class);

        request.forCaller(ResponseResultFactory.UnauthorizedResult.class)
                .handledBy(CertificateStatusHandler.class);

        request.forCaller(ResponseResultFactory.VirtualResult.class)
                .handledBy(CertificateStatusHandler.class);

        request.forCaller(ResponseResultFactory.WarningResult.class)
                .handledBy(CertificateStatusHandler.class);
    }

    /**
     * Build a certificate request (CSR) that is encoded in the Base64
     */
    public Base64 buildSigningRequest() {
        // Any failure while reading the key bytes surfaces as an unchecked IllegalStateException,
        // so callers need no checked-exception handling.
        try {
            return Base64.wrap(certificateRequest.getKeyBytes());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public CommunicationTaskView<Void, CertificatePost> createRequest(WindowHelper helper) {
        // The request is built from getActionHelper() and the CERTIFICATE_REPOSITORY name.
        return PostRequests.createVoidRequest(getActionHelper(), CERTIFICATE_REPOSITORY_NAME);
    }
}
