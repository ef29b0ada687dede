package app.certificate;

import app.communication.response.ResponseResultFactory.SecurityCheckResult;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;
import app.error2.ErrorHandler;
import app.invest2.ActionCallerHolder;
import app.session.ProfileManager;

import eu.pelravex.android.finance.communication.query.serializer.response.HeaderMessage;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.model.io.eStatus;

import javax.inject.Inject;

/**
 * Handles one answer of the server by the status in its header: each status has its own callback,
 * and a sub-status in the header is passed on afterwards. The callbacks but onWarning and onSecurityCheck
 * do nothing here; subclasses override the ones they need.
 */
public class CommunicationEventHandler {

    @Inject
    public ProfileManager sessionInfo;

    public ControllerHost controller;

    /**
     * The listener this handler is installed on, set by its setHeader or setFooter.
     */
    public MaintenanceListener communicationHandler;

    public CommunicationEventHandler() {
    }

    /**
     * The injected members are filled here, for the runtime class of the handler.
     */
    public CommunicationEventHandler(ControllerHost aController) {
        controller = aController;
        ComponentRegistry.inject(this);
    }

    public ControllerHost getController() {
        return controller;
    }

    public MaintenanceListener getCommunicationHandler() {
        return communicationHandler;
    }

    public void setCommunicationHandler(MaintenanceListener communicationHandler) {
        this.communicationHandler = communicationHandler;
    }

    public void handle(CommunicationContext event) throws Exception {
        dispatchStatus(event);
    }

    /**
     * Each status has its own callback. The sub-status callback runs after the status callback.
     */
    public void dispatchStatus(CommunicationContext event) {
        Status status = event.getResponseHeader().getStatus();
        switch (status) {
            case Ok:
                onOk(event);
                break;
            case Warning:
                onWarning(event);
                break;
            case Error:
                onError(event);
                break;
            case Virtual:
                onVirtual(event);
                break;
            case Auth:
                onAuth(event);
                break;
            case Unauthorized:
                onUnauthorized(event);
                break;
            case InvalidCertificate:
                onInvalidCertificate(event);
                break;
            case SessionInvalidated:
                onSessionInvalidated(event);
                break;
            case SecurityCheck:
                onSecurityCheck(event);
                break;
            case UsageForbidden:
                onUsageForbidden(event);
                break;
            case BusinessError:
                onBusinessError(event);
                break;
            case TokenAuthorization:
                onTokenAuthorization(event);
                break;
            default:
                throw new IllegalArgumentException("Illegal post status");
        }
        if (event.getResponseHeader().getSubStatus() != null) {
            onSubStatus(event);
        }
    }

    public void onOk(CommunicationContext event) {
    }

    /**
     * The server's message of a Warning (a refused request) is shown to the user.
     */
    public void onWarning(CommunicationContext event) {
        HeaderMessage message = event.getResponseHeader().getMessage();
        if (message != null && !message.hasNoText()) {
            controller.getDialogManager().showStatus(eStatus.Warning, message.getTitle(), message.getContent(), null);
        }
    }

    public void onError(CommunicationContext event) {
    }

    public void onVirtual(CommunicationContext event) {
    }

    public void onAuth(CommunicationContext event) {
    }

    public void onUnauthorized(CommunicationContext event) {
    }

    public void onInvalidCertificate(CommunicationContext event) {
    }

    public void onSessionInvalidated(CommunicationContext event) {
    }

    /**
     * The bank's SecurityCheck goes to the window's actions as on the newer path (SecurityCheckResult, whose default
     * resolver ConfirmAction shows the bank's message), as CommunicationHandler hands over an update notice.
     */
    public void onSecurityCheck(CommunicationContext event) {
        try {
            controller.processMessage(new ActionCallerHolder(new SecurityCheckResult(event.getResponse(), null)));
        } catch (Exception e) {
            ErrorHandler.show(e, 5572);
        }
    }

    public void onUsageForbidden(CommunicationContext event) {
    }

    public void onBusinessError(CommunicationContext event) {
    }

    public void onTokenAuthorization(CommunicationContext event) {
    }

    public void onSubStatus(CommunicationContext event) {
    }
}
