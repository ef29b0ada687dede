/*
 * Action handler tied to a SimpleWindow2 that routes a successful response by its sub-status to
 * one overridable method for each status. Most of those methods do nothing here, so a subclass
 * overrides the ones it needs, and any status outside the switch reaches
 * handleUnimplementedStatus, which throws. initialize runs the base setup first and then attaches
 * resultListener to the SerializableAlbeNo action. That lets the certificate path started by
 * handleInitCertificate report back and deliver a ProcessMode.
 */
package app.window;

import android.app.Activity;

import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.albeno.SerializableAlbeNo;
import app.albeno.SerializableBooleanStore;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.error3.AppException;
import app.action4.ActionHandler;

public class WindowEventHandler extends ActionHandler<ResponseResultFactory.VirtualResult, ProcessMode, SimpleWindow2> {

    public WindowEventHandler() {
        super();
    }

    /**
     * When a SerializableAlbeNo action completes, this delivers a ProcessMode and ends the
     * window with RESULT_OK; the Boolean result is never checked.
     */
    public ActionCallback<? super SerializableAlbeNo, ? super Boolean> resultListener = new ActionCallback<SerializableAlbeNo, Boolean>() {
        @Override
        public void onResult(SerializableAlbeNo requester, Boolean result) {
            // Delivery comes first, and only then is RESULT_OK set on the action helper.
            deliverResult(new ProcessMode());
            getActionHelper().setResultCode(Activity.RESULT_OK);
        }
    };

    /**
     * registerResultListener reaches the action provider through getActionHelper, so it runs only
     * after the base initialize has received the source.
     */
    @Override
    public void initialize(ResultCallback<ProcessMode> resultCallback, SimpleWindow2 source) {
        super.initialize(resultCallback, source);
        registerResultListener();
    }

    /**
     * Dispatches the result to the handler of its sub-status.
     */
    @Override
    public void onSuccess(ResponseResultFactory.VirtualResult result) {
        // The switch reads the sub-status from the result object, while handleUnimplementedStatus
        // reads it again from the response header to build its message.
        switch (result.getSubStatus()) {


            case Activate: {
                handleActivate(result);
                break;
            }

            case SetPassword: {
                handleSetPassword(result);
                break;
            }

            case ChangePassword: {
                handleChangePassword(result);
                break;
            }

            case AutoLogin: {
                handleAutoLogin(result);
                break;
            }

            case ActvToken: {
                handleActvToken(result);
                break;
            }

            case DeActivation: {
                handleDeActivation(result);
                break;
            }

            case StartMenu: {
                handleStartMenu(result);
                break;
            }

            case ChoiceObject: {
                handleChoiceObject(result);
                break;
            }

            case NextStep: {
                handleNextStep(result);
                break;
            }

            case AuthorizationErrors: {
                handleAuthorizationErrors(result);
                break;
            }

            case InitCertificate: {
                handleInitCertificate(result);
                break;
            }

            case RenewCertificate: {
                handleRenewCertificate(result);
                break;
            }

            case FxTransactionSummary: {
                handleFxTransactionSummary(result);
                break;
            }

            case StartVendorPayment: {
                handleStartVendorPayment(result);
                break;
            }

            case LaunchDynamicForm: {
                handleLaunchDynamicForm(result);
                break;
            }

            // Any other constant of the sub-status enum lands here, and the call ends with an
            // AppException.
            default: {
                handleUnimplementedStatus(result);
            }
        }
    }

    /***********************************************************
     * Overridable handlers for particular sub-statuses
     ***********************************************************/
    public void handleActivate(ResponseResultFactory.VirtualResult result){}

    public void handleSetPassword(ResponseResultFactory.VirtualResult result){}

    public void handleChangePassword(ResponseResultFactory.VirtualResult result){}

    public void handleAutoLogin(ResponseResultFactory.VirtualResult result){}

    public void handleActvToken(ResponseResultFactory.VirtualResult result){}

    public void handleDeActivation(ResponseResultFactory.VirtualResult result){}

    public void handleStartMenu(ResponseResultFactory.VirtualResult result){}

    public void handleChoiceObject(ResponseResultFactory.VirtualResult result){}

    public void handleAuthorizationErrors(ResponseResultFactory.VirtualResult result){}

    public void handleFxTransactionSummary(ResponseResultFactory.VirtualResult result) {}

    public void handleStartVendorPayment(ResponseResultFactory.VirtualResult result){}

    public void handleLaunchDynamicForm(ResponseResultFactory.VirtualResult result){}

    public void handleNextStep(ResponseResultFactory.VirtualResult result){}

    /**
     * Starts a SerializableAlbeNo action; resultListener catches its completion and ends the
     * window.
     */
    public void handleInitCertificate(ResponseResultFactory.VirtualResult result) {
        getActionHelper().getActionProvider().execute(new SerializableAlbeNo());
    }

    /**
     * Starts a SerializableBooleanStore action; no callback is registered for it here, so its
     * completion does not pass through resultListener.
     */
    public void handleRenewCertificate(ResponseResultFactory.VirtualResult result) {
        getActionHelper().getActionProvider().execute(new SerializableBooleanStore());
    }

    /**
     * Binds resultListener to the SerializableAlbeNo action type, so each such action started
     * through this provider, such as the one from handleInitCertificate, reports to it.
     */
    public void registerResultListener() {
            getActionHelper().getActionProvider().forAction(SerializableAlbeNo.class).setCallback(resultListener);
    }

    /**
     * Throws for a sub-status that has no handler.
     */
    public void handleUnimplementedStatus(ResponseResultFactory.VirtualResult virtualResult) {
        // The header sub-status may be null; in that case the message has only the base text and
        // the helper class name.
        SubStatus subStatus = virtualResult.getResponse().getResponseHeader().getSubStatus();
        String msg = "Not implemented handling status virtual";
        if (subStatus != null) {
            // For example, a constant named X with ordinal 3 appends ":X(3)" to the base text.
            msg += ":" + subStatus.toString() + "(" + subStatus.ordinal() + ")";
        }
        // getCanonicalName returns null for anonymous or local classes, and string concatenation
        // then writes "null" into the message.
        msg += " in " + getActionHelper().getClass().getCanonicalName();
        throw new AppException(msg);
    }

}
