/*
 * Listens for the end of a communication. When the server reports the app is up to date, it passes
 * the context to a chained CommunicationEventHandler; otherwise it starts an update check with the
 * response. The constructor links the handler and this listener in both directions through
 * setFooter. Within this class, forwardEvent is the only place the handler's handle method is
 * called.
 */
package app.dynamicmenu2;

import app.certificate.CommunicationEventHandler;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.error2.ErrorHandler;
import app.update.UpdateCheckCommunication;
import app.window.WindowHelper;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;
import eu.pelravex.android.finance.communication.result.UpdateStatus;

public class GcmCommunicationListener implements MaintenanceListener {

    public static final String LISTENER_NAME = "eGCMCommunicationListener";

    public CommunicationEventHandler postHandler;
    public WindowHelper windowHelper;

    /**
     * Going through setFooter means a null handler is ignored, leaving postHandler null, so
     * forwardEvent later does nothing.
     */
    public GcmCommunicationListener(CommunicationEventHandler postHandler, WindowHelper windowHelper) {
        setFooter(postHandler);
        this.windowHelper = windowHelper;
    }

    @Override
    public void onSuccess(CommunicationContext ctx) throws Exception {

        //Empty body
    }

    @Override
    public CommunicationEventHandler getHeader() {
        return postHandler;
    }

    @Override
    public void onError(CommunicationContext ctx) throws Exception {
        //Empty body
    }

    @Override
    public void onCancel(CommunicationContext ctx) throws Exception {
        //Empty body
    }

    @Override
    public void setHeader(CommunicationEventHandler header) {
    }

    /**
     * Stores the handler and calls setCommunicationHandler(this) on it, so the handler can refer
     * back to this listener. A null argument leaves any earlier handler in place.
     */
    @Override
    public void setFooter(CommunicationEventHandler postHandler) {
        if (postHandler != null) {
            this.postHandler = postHandler;
            this.postHandler.setCommunicationHandler(this);
        }

    }

    @Override
    public void onResponse(CommunicationResponse r) throws Exception {

    }

    /**
     * Only UpdateMode.ACTUAL forwards down the chain. Any other mode executes an
     * UpdateCheckCommunication with the response, and an exception from that call is shown through
     * ErrorHandler instead of leaving onFinish.
     */
    @Override
    public void onFinish(CommunicationContext ctx) throws Exception {

        UpdateStatus.UpdateMode updateResult = ctx.getStatus().getUpdateStatus().getMode();
        if (UpdateStatus.UpdateMode.ACTUAL == updateResult) {
            forwardEvent(ctx);
        } else {
            try {
                windowHelper.getActionProvider().execute(new UpdateCheckCommunication(null, ctx.getResponse()));
            } catch (Exception e) {
                ErrorHandler.show(e, 5571);
            }
        }
    }

    @Override
    public CommunicationEventHandler getFooter() {
        return null;
    }

    @Override
    public void onMaintenance(MaintenanceStatus status) throws Exception {

    }


    @Override
    public boolean isCancelled() {
        return false;
    }

    /**
     * Gets handler.
     *
     * @return the handler
     */
    public CommunicationEventHandler getHandler() {
        return postHandler;
    }

    public final void forwardEvent(CommunicationContext ctx) throws Exception {
        // next chain
        if (postHandler != null) {
            postHandler.handle(ctx);
        }
    }
}
