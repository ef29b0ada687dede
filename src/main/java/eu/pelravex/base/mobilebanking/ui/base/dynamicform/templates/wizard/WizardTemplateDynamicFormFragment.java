/*
 * Payment-template form for activity id 251, with a WizardTemplateController as its state.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.wizard;

import android.content.Intent;
import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.payment.PaymentTemplateDynamicFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

/**
 * Fragment with ActivityId=251
 *
 */
public class WizardTemplateDynamicFormFragment extends PaymentTemplateDynamicFormFragment {

    @Override
	public final int getActivityId() {
		return 251;
	}
	
	@Override
	protected final ActivityController createFormState(Bundle arguments) {
		return new WizardTemplateController(arguments);
	}

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A child result of 1000 carrying the abort close marker, as the payment parent's back
        // press sends, stops here and is not passed to the parent. Every other result, including
        // one with null data, goes on to super.
        if (resultCode == 1000 && data != null) {
            String callbackResult = data.getStringExtra("eu.pelravex.CloseResult");
            if (callbackResult != null) {
                if (callbackResult.compareTo("eu.pelravex.CloseResultAbort") == 0) {
                    return;
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    
}
