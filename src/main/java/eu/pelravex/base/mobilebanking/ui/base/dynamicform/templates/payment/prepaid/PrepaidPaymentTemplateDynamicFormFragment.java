/*
 * Prepaid payment template form. After the parent handles a child result, it marks the terms as
 * accepted when server-side authorization in declaration mode reports success.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.payment.prepaid;

import acceptterms.AcceptTermsControl;

import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.authorization.AuthorizationMode;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.payment.PaymentTemplateDynamicFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

/**
 * Fragment for editing prepaid payments<br />
 * Fragment handles prepaid payment which has activityId=-150
 * 
 */
public class PrepaidPaymentTemplateDynamicFormFragment extends PaymentTemplateDynamicFormFragment {

    @Override
    public final void handleResult(int requestCode, int resultCode, Intent data) {
        super.handleResult(requestCode, resultCode, data);

        // Without result data there is no close result to inspect, so only the parent's handling
        // applies.
        if( data == null ) {
        	return;
        }
        
        //authorization on server side
        if (communicationConfig.getCommunicationType().equals(CommunicationType.SERVER)
                && resultCode == 1000) {

            String callbackResult = data.getStringExtra("eu.pelravex.CloseResult");
            if (callbackResult != null) {
                if (callbackResult.compareTo("eu.pelravex.CloseResultOk") == 0) {
                    //for declaration mode set accepted terms to true
                    if (((PrepaidPaymentTemplateController) getFormState()).authorization.mode == AuthorizationMode.DECLARATION) {
                        getFormControls().getControl(AcceptTermsControl.class).setIsAcceptedTerms(true);
                    }
                }
            }
        }
    }

    @Override
	protected final ActivityController createFormState(Bundle arguments) {
		return new PrepaidPaymentTemplateController(arguments);
	}
	
}
