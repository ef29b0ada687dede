/*
 * Certificate presenter that sends a signing request carrying the Base64 key material. On an OK
 * response it sets a ProcessMode result on the handler and completes the caller with true.
 */
package app.certificate2;

import app.albeno.SerializableAlbeNo;
import app.certificate3.AbstractCertificateActivity;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication3.CommunicationTaskView;

import com.dorrebex.android.posts.certificate.CertificatePost;

public class CertificateSignResolver extends CertificateActionResolver<SerializableAlbeNo> {

    public class SignResponseHandler extends AbstractCertificateActivity {

        private SignResponseHandler() {
        }

        @Override
        public void onResultChanged(Object response) {
            setResult(new ProcessMode());
            CertificateSignResolver.this.setResult(true);
        }
    }

    /**
     * Keeps the five shared routes from the base class and adds OK responses, handled by
     * SignResponseHandler registered with this resolver.
     */
    @Override
    public void configureRequest(CommunicationTaskView request) {
        super.configureRequest(request);
        request.forCaller(ResponseResultFactory.OkResult.class)
                .registerWithConfig(SignResponseHandler.class, this);
    }

    @Override
    public void execute(SerializableAlbeNo status) {
        CertificatePost post = new CertificatePost();
        post.setCertificateSigningRequest(buildSigningRequest());
        // Uses requestBuilder, so initialize must already have run.
        requestBuilder.execute(post, FlagPair.DEFAULT);
    }


}
