package app.communication;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dynamicform.DynamicFormController;
import app.menuaction.WindowDescription;

import android.os.Bundle;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;

/**
 * Dynamic-form controller that sets the communication type while being constructed when a type is
 * supplied; the query starts when the controller is attached. It closes itself once the authorization event arrives.
 */
public class CommunicationFragment extends DynamicFormController {
    public CommunicationFragment(Bundle arguments) {
        super(arguments);
        // A missing key or a null value keeps the default type. The key spelling must match whatever
        // writes these arguments.
        if (arguments.containsKey("COMUNICATION_TYPE")) {
            CommunicationType type = (CommunicationType) arguments.get("COMUNICATION_TYPE");
            if (type != null) {
                this.communicationStarter.setCommunicationType(type);
            }
        }
        // On the authorization event, the controller closes with the After_Communication_Ok_Status
        // reason.
        getCommunicationHandler().setFooter(new AuthorizationHandler(this) {
            @Override
            public void onAuth(CommunicationContext aCommunicationContext) {
                CommunicationFragment.this.sendCloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status);
            }
        });
    }

    @Override
    public WindowDescription createRequest() {
        // -156 must match CommunicationFragmentFactory.getMenuResId.
        return new WindowDescription(-156, this.templateId);
    }
}
