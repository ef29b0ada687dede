/*
 * Records the outcome of a push token registration in NotificationPreferences. An Ok reply stores
 * the token given to the constructor, and an Error reply clears the stored token to null. Other
 * statuses leave the stored value untouched, and the onWarning, onAuth, onUnauthorized and
 * onVirtual hooks do nothing.
 */
package app.dynamicmenu2;

import app.certificate.CommunicationEventHandler;
import app.communication2.CommunicationContext;
import app.error2.ErrorHandler;
import app.preferences.NotificationPreferences;
import app.prefs2.PrefsFactory;

import eu.pelravex.android.finance.communication.query.serializer.response.Status;

/**
 * Post handler for registration fact push token.
 *
 */
public class RegistrationPostHandler extends CommunicationEventHandler {
    public static final String POST_HANDLER_NAME = "PushRegisterPostHandler";

    public PrefsFactory preffer;
    public String actualRegistrationId;

    /**
     * Constructor.
     * @param preffer preference factory
     * @param actualRegistrationId push registration token
     */
    public RegistrationPostHandler(PrefsFactory preffer, String actualRegistrationId) {
        this.preffer = preffer;
        this.actualRegistrationId = actualRegistrationId;
    }

    @Override
    public void handle(final CommunicationContext ctx) throws Exception {
        // Any exception from dispatchStatus, including the IllegalArgumentException for an
        // unlisted status, goes through ErrorHandler.rethrow.
        try {
            dispatchStatus(ctx);
        } catch (Exception ex) {
            ErrorHandler.rethrow(ex, 5488);
        }
    }

    @Override
    public void onVirtual(final CommunicationContext ctx) {

    }

    @Override
    public void onError(final CommunicationContext ctx) {
        NotificationPreferences noticationPreferences = preffer.getPrefs(NotificationPreferences.class);
        noticationPreferences.setActualRegistrationId(null);
    }

    @Override
    public void onWarning(final CommunicationContext ctx) {

    }

    @Override
    public void onAuth(final CommunicationContext ctx) {

    }

    @Override
    public void onUnauthorized(final CommunicationContext ctx) {

    }

    @Override
    public void dispatchStatus(final CommunicationContext ctx) {
        Status status = ctx.getResponseHeader().getStatus();
        // Switching on a null status throws NullPointerException, which handle also routes to
        // ErrorHandler. Example: Warning falls through with Virtual, Auth and Unauthorized to
        // break, so the preferences stay as they were.
        switch (status) {
        case Ok:
            onOk(ctx);
            break;
        case Warning:
        case Virtual:
        case Auth:
        case Unauthorized:
            break;
        case Error:
            onError(ctx);
            break;
        default:
            throw new IllegalArgumentException("Illegal post status");
        }

    }

    @Override
    public void onOk(final CommunicationContext ctx) {
        NotificationPreferences noticationPreferences = preffer.getPrefs(NotificationPreferences.class);
        // Stores the token this handler was built with, not one read from the response.
        noticationPreferences.setActualRegistrationId(actualRegistrationId);

    }

}
