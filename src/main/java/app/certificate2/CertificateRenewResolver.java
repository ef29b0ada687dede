/*
 * Certificate presenter that sends a renewal request carrying the Base64 signing request. On an OK
 * response it sets a ProcessMode result on the handler and completes the caller with true.
 */
package app.certificate2;

import app.albeno.SerializableBooleanStore;
import app.certificate3.AbstractCertificateActivity;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication3.CommunicationTaskView;

import com.dorrebex.android.posts.renewcertificate.RenewCertificatePost;

public class CertificateRenewResolver extends CertificateActionResolver<SerializableBooleanStore> {

    public class RenewResponseHandler extends AbstractCertificateActivity {

        private RenewResponseHandler() {
        }

        @Override
        public void onResultChanged(Object response) {
            setResult(new ProcessMode());

            CertificateRenewResolver.this.setResult(true);
        }
    }

    /**
     * Keeps the five shared routes from the base class and adds OK responses, handled by
     * RenewResponseHandler registered with this resolver.
     */
    @Override
    public void configureRequest(CommunicationTaskView request) {
        super.configureRequest(request);
        request.forCaller(ResponseResultFactory.OkResult.class)
            .registerWithConfig(RenewResponseHandler.class, this);
    }

    @Override
    public void execute(SerializableBooleanStore status) {
        RenewCertificatePost post = new RenewCertificatePost();
        post.setCertificateSigningRequest(buildSigningRequest());
        // Uses requestBuilder, so initialize must already have run.
        requestBuilder.execute(post, FlagPair.DEFAULT);
    }
}
