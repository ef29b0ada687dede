/*
 * Backs the PIN-choosing form: it builds the entry and confirmation PinBuffer holders and
 * registers an ActivationEventListener as the communication handler's footer. submitPinRequest
 * sends a SetPinRequest through that handler. When the listener's onOk fires, it copies the app ID
 * from the first row of the "AC" data set into ActivationPreferences and marks the app activated.
 * It then starts a status fetch and relaunches the root window. The activated flag makes these
 * steps run at most once per controller.
 */
package app.pin2;

import app.auth.AuthService;
import app.auth.SetPinRequest;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.config.ContextService;
import app.token.secure.CryptoData;
import app.crypto.CryptoHelper;
import app.dataset.DataSetRegistry;
import app.menuaction.WindowDescription;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.form3.FormController;
import app.pin.PinBuffer;
import app.preferences.ActivationPreferences;
import a.prefs.TokenStorageAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.activationdata.ActivationData;
import com.dorrebex.android.modules.activationdata.ActivationDataDataSet;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class PinChoosingController extends FormController<PinChoosingFragment> {
    /**
     * Guards onOk so the activation steps run once; it is set even when reading the data set or
     * writing preferences fails.
     */
    public boolean activated = false;
    public PinBuffer enterPinObject;
    public PinBuffer confirmPinObject;

    public PinChoosingController(Bundle bundle) throws Exception {
        super(bundle);
        initAdditionalActions();
        initPinObjects();
        // Registers the inner listener on the communication handler; its onOk drives the
        // activation steps below.
        getCommunicationHandler().setFooter(new ActivationEventListener(this));
    }

    private void initAdditionalActions() throws Exception {
        loadAdditionalActions();
    }

    @Override
    public Intent createIntent(Context c) {
        return null;
    }

    @Override
    public boolean isAskOnClose() {
        return true;
    }

    public final void initPinObjects() {
        ContextService globalConfig = (ContextService) eMobileBankingApp.getGlobalConfigFactory().getConfig(ContextService.KEY);
        // The limits 6 and 10 equal the minimum and maximum lengths checked in
        // PinChoosingFragment.validatePins. The last argument, 1 here and 2 below, matches the
        // tags that PinChoosingFragment.onConfirm switches on.
        enterPinObject = new PinBuffer(6, 10, 1);
        confirmPinObject = new PinBuffer(6, 10, 2);
    }

    public PinBuffer getEnterPinObject() {
        return enterPinObject;
    }

    public void setEnterPinObject(PinBuffer value) {
        enterPinObject = value;
    }

    public PinBuffer getConfirmPinObject() {
        return confirmPinObject;
    }

    public void setConfirmPinObject(PinBuffer value) {
        confirmPinObject = value;
    }

    @Override
    public WindowDescription createRequest() {
        // -154 is the same value PinChoosingFragment.getMenuResId() returns.
        return new WindowDescription(-154);
    }

    public void submitPin(char[] pin) throws Exception {
        processMessage(new PopupMessage(0));
        // Performs the same store that PinResolver does, but on the calling thread, after the
        // popup message is processed.
        new CryptoHelper(getContext(), new TokenStorageAdapter(preferences)).store(new CryptoData(pin, true));
    }

    public void submitPinRequest() throws Exception {
        SetPinRequest request = new SetPinRequest();
        // Sent through the handler whose footer is ActivationEventListener, which runs the
        // activation steps in its onOk.
        request.sendWithListener(getCommunicationHandler());
    }

    public void submitActivation() {
        try {
            // A failing status fetch is shown with code 6004 and not rethrown, so logout still
            // follows in onOk.
            AuthService.getInstance().fetchStatus(getCommunicationHandler());
        } catch (Exception e) {
            ErrorHandler.show(e, 6004);
        }
    }

    public void logout() {
        try {
            eMobileBankingApp.getInstance().relaunchRootWindow();
        } catch (Exception e) {
            ErrorHandler.show(e, 394);
        }
    }

    public class ActivationEventListener extends AuthorizationHandler {
        public ActivationEventListener(ControllerHost controller) {
            super(controller);
        }

        @Override
        public void onOk(CommunicationContext event) {
            if (!activated) {
                try {
                    ActivationDataDataSet dataSet =
                            (ActivationDataDataSet) DataSetRegistry.getInstance()
                                    .get("AC");
                    // Any exception here or below, including a wrong data set type or an empty
                    // table, is caught and shown with code 398.
                    ActivationData activationData =
                            dataSet.getData()
                                    .getActivationDataTable().getFirst();

                    ActivationPreferences activationPreferences = PinChoosingController.this.getPreffer().getPrefs(ActivationPreferences.class);
                    activationPreferences.setAppId(activationData.getAppID());
                    activationPreferences.setIsActivated(true);
                } catch (Exception ex) {
                    ErrorHandler.show(ex, 398);
                }
                // Set after the try block so a failed preference write still blocks a second run
                // and still falls through to status fetch and logout.
                activated = true;

                // The status fetch is started before the root window is relaunched.
                submitActivation();
                logout();
            }
        }
    }
}
