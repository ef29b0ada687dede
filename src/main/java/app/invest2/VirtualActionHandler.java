/*
 * Handles a successful VirtualResult by choosing a follow-up action from its sub-status and
 * running it through the manager's action provider.
 */
package app.invest2;

import app.albeno.SerializableAlbeNo;
import app.albeno.SerializableBooleanStore;
import app.action4.ActionHandler;
import app.changepassword.ChangePasswordCaller;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.VirtualResult;
import app.window.ManagerHolder;

public class VirtualActionHandler extends ActionHandler<VirtualResult, ProcessMode, ManagerHolder> {

    @Override
    public void onSuccess(VirtualResult virtualAction) {
        // SetPassword and ChangePassword both start ChangePasswordCaller, with true and false
        // respectively; the two certificate statuses run their own actions, any other status does
        // nothing, and a null status throws NullPointerException.
        switch (virtualAction.getSubStatus()) {
            case SetPassword:
                getActionHelper().getManager().getActionProvider().execute(new ChangePasswordCaller(true));
                break;
            case ChangePassword:
                getActionHelper().getManager().getActionProvider().execute(new ChangePasswordCaller(false));
                break;
            case InitCertificate:
                getActionHelper().getManager().getActionProvider().execute(new SerializableAlbeNo());
                break;
            case RenewCertificate:
                getActionHelper().getManager().getActionProvider().execute(new SerializableBooleanStore());
                break;
        }
    }
}
