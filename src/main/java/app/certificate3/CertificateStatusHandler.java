/*
 * Handles a certificate init or renew response with an unacceptable status by always throwing
 * IllegalStateException; execute only forwards to handleUnacceptableStatus, which a subclass can
 * override to react differently.
 */
package app.certificate3;

import app.communication.response.ProcessMode;
import app.action.dispatch.BaseActionResolver;
import app.communication.response.ResponseWrapper;

public class CertificateStatusHandler extends BaseActionResolver<ResponseWrapper, ProcessMode, Object> {

    public void handleUnacceptableStatus(ResponseWrapper response) {
        throw new IllegalStateException("Init/Renew certificate: unacceptable status");
    }

    @Override
    public void execute(ResponseWrapper action) {
        handleUnacceptableStatus(action);
    }
}
