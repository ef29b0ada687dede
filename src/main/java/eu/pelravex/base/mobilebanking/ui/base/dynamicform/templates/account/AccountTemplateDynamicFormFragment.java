/*
 * Payment-template form for activity id 268, whose state is an AccountTemplateController built
 * from the fragment arguments. All other behaviour is inherited from the payment template parent.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.account;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.payment.PaymentTemplateDynamicFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

/**
 * Fragment with ActivityId=268
 *
 */
public class AccountTemplateDynamicFormFragment extends PaymentTemplateDynamicFormFragment {

    @Override
	public final int getActivityId() {
		return 268;
	}
	
	@Override
	protected final ActivityController createFormState(Bundle arguments) {
		return new AccountTemplateController(arguments);
	}
}
