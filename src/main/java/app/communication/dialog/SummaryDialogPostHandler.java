/*
 * Completes a summary-and-authorization dialog when the server responds, and lets a list of
 * pluggable analysers intercept each outcome. Responses with status Ok are first passed to an
 * optional timer listener, and then the base handling runs. For the authorization, ok and
 * developer-close outcomes, the analysers are asked in list order and the first that returns true
 * takes over. Otherwise the handler puts a close result in an Intent, finishes a ResultActivity
 * host with it and sends a close message. Sub-status and error outcomes notify every analyser, and
 * no analyser can stop the rest.
 */
package app.communication.dialog;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.authorization2.AuthorizationTimerController;
import app.authorization2.OperationAuthorizationController;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.analysers.SummaryAnalyser;

import android.content.Intent;
import android.os.Parcelable;

import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.ResultActivity;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.ArrayList;
import java.util.List;

public class SummaryDialogPostHandler extends AuthorizationHandler {

    /**
     * Klucz, pod którym odebrana paczka jest przekazywana w Intent wyniku.
     */
    public static final String RECEIVED_PACKAGE_KEY = "eSummaryDialogPostHandler.ReceivedPackage";

    /**
     * Lista analizatorów.
     */
    public List<SummaryAnalyser> analysers = new ArrayList<SummaryAnalyser>();

    /**
     * Optional. handle() passes it only events whose response status is Ok.
     */
    public AuthorizationTimerController listener;

    /**
     * Konstruktor.
     *
     * @param aController kontroler operacji.
     */
    public SummaryDialogPostHandler(ControllerHost aController) {
        super(aController);
    }

    @Override
    public void handle(CommunicationContext event) throws Exception {
        if (event.getResponseHeader().getStatus() == Status.Ok) {
            if (listener != null) {
                listener.onSuccess(event);
            }
        }
        // The base handling runs for every status, after the listener.
        super.handle(event);
    }

    @Override
    public void onAuth(CommunicationContext aContext) {
        try {
            // Analysers are tried in list order. The first one that returns true consumes the
            // event, which skips the controller handoff and both popup messages.
            for (SummaryAnalyser a : analysers) {
                if (a.handle(aContext)) {
                    return;
                }
            }

            ((OperationAuthorizationController) getController()).getHandler().onEvent(aContext);
            ((OperationAuthorizationController) getController()).setPinObject(null);

            PopupMessage processMessage = new PopupMessage(20);
            getController().processMessage(processMessage);

            PopupMessage pmHideProgress = new PopupMessage(999);
            getController().processMessage(pmHideProgress);
        } catch (Exception e) {
            // Any exception from the steps above is reported here instead of leaving onAuth. This
            // includes a controller that is not an OperationAuthorizationController.
            ErrorHandler.show(e, 22);
        }
    }

    @Override
    public void onSubStatus(CommunicationContext aContext) {
        super.onSubStatus(aContext);
        // Runs after the base handling. Every analyser is called, and none can stop the others.
        for (SummaryAnalyser a : analysers) {
            a.handleFinish(aContext);
        }
    }

    @Override
    public void onOk(CommunicationContext aContext) {
        // An analyser that returns true from handleClose takes over entirely: no result Intent is
        // built and no close message is sent.
        for (SummaryAnalyser a : analysers) {
            if (a.handleClose(aContext)) {
                return;
            }
        }

        Intent intent = new Intent();
        intent.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");
        // The package map goes with the ok result under RECEIVED_PACKAGE_KEY and is cast to
        // Parcelable for the Intent.
        intent.putExtra(RECEIVED_PACKAGE_KEY, (Parcelable) aContext.getPackageMap());

        ActivityController host = getController().getHost();
        // The result is delivered only to a ResultActivity host. The close message below is sent
        // for any host.
        if (host instanceof ResultActivity) {
            ((ResultActivity) host).finishWithResult(1000, intent);
        }

        try {
            controller.processMessage(new CloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status));
        } catch (Exception e) {
            ErrorHandler.show(e, 5662);
        }
    }

    @Override
    public void onVirtual(CommunicationContext aContext) {
        for (SummaryAnalyser a : analysers) {
            if (a.handleDeveloperClose(aContext)) {
                return;
            }
        }
        // Same as onOk, but without the package map and with the developer close reason.
        Intent intent = new Intent();
        intent.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultOk");

        ActivityController host = getController().getHost();
        if (host instanceof ResultActivity) {
            ((ResultActivity) host).finishWithResult(1000, intent);
        }

        try {
            controller.processMessage(new CloseMessage(eActivity.eCloseReason.Closed_By_Developer));
        } catch (Exception e) {
            ErrorHandler.show(e, 5663);
        }
    }

    @Override
    public void onError(CommunicationContext aContext) {
        // Every analyser is told of the abort. Unlike the ok and developer paths, none of them can
        // prevent the close.
        for (SummaryAnalyser a : analysers) {
            a.handleAbort(aContext);
        }

        Intent intent = new Intent();
        intent.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");

        ActivityController host = getController().getHost();
        if (host instanceof ResultActivity) {
            ((ResultActivity) host).finishWithResult(1000, intent);
        }

        try {
            // Uses the same close reason as onVirtual. Only the result value in the Intent tells
            // an abort apart from a developer close.
            controller.processMessage(new CloseMessage(eActivity.eCloseReason.Closed_By_Developer));
        } catch (Exception e) {
            ErrorHandler.show(e, 5664);
        }
    }

    /**
     * Gwarantuje dostęp do listy obiektów analizatorów.
     *
     * @return lista analizatorów.
     */
    public List<SummaryAnalyser> getAnalysers() {
        // Returns the field itself, so changes made to the list affect later callbacks.
        return analysers;
    }

    /**
     * Uruchamia analizatory.
     *
     * @param aGetQuery zapytanie przekazywane analizatorom.
     * @throws Exception w przypadku wystąpienia błędu w analizatorze.
     */
    public void runAnalysers(PackageGetQuery aGetQuery) throws Exception {
        // Runs in list order. The first exception stops the remaining analysers and propagates to
        // the caller.
        for (SummaryAnalyser a : analysers) {
            a.analyse(aGetQuery);
        }
    }

    /**
     * Ustawia listę analizatorów.
     *
     * @param aAnalysers Lista analizatorów
     */
    public void setAnalysers(List<SummaryAnalyser> aAnalysers) {
        // Stores the reference as given, so the caller and this handler share one list.
        this.analysers = aAnalysers;
    }

}
