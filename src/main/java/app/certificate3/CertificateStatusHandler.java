package app.certificate3;

import app.action.Action2;
import app.action.dispatch.BaseActionResolver;
import app.communication.response.ResponseWrapper;

/**
 * Any status routed here is fatal to the init/renew certificate flow.
 */
public class CertificateStatusHandler extends BaseActionResolver {

    public void handleUnacceptableStatus(ResponseWrapper response) {
        throw new IllegalStateException("Init/Renew certificate: unacceptable status");
    }

    @Override
    public void resolveStatus(Action2 action) {
        // The action must be a ResponseWrapper; any other Action2 fails with ClassCastException
        // before the IllegalStateException.
        handleUnacceptableStatus((ResponseWrapper) action);
    }
}
