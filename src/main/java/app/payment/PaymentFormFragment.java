/*
 * Hosts the payment form. It builds a PaymentFormController from its arguments, creates controls
 * through AccountFormBuilder, and holds back screen loading while the controller is still waiting
 * for its follow-up package.
 */
package app.payment;

import android.content.Intent;
import android.os.Bundle;

import app.dynamicform.DynamicFormFragment;
import app.dynamicform.account.AccountFormBuilder;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

public class PaymentFormFragment extends DynamicFormFragment<PaymentFormController> {

	@Override
	public ActivityController createControllerFromArguments(Bundle aArgBundle) {
		return new PaymentFormController(aArgBundle);
	}

	@Override
	public void createFormBuilder() {
		controlFactory = new AccountFormBuilder(this, controlRegistry, contextProvider, elementStore, controlsById);
	}

	@Override
	public boolean isValid() {
		// Before delegating, each validity check finishes the host with request code 1000 and the
		// abort close result.
		Intent intent = new Intent();
		intent.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");
		this.finishWithResult(1000, intent);
		return super.isValid();
	}

	@Override
	public boolean loadScreens() throws Exception {
		// Returns false without loading while the flag raised by the controller's export is still
		// set.
		if (!getController().getNextStepPending()) {
			return super.loadScreens();
		}
		return false;
	}

	@Override
	public int getMenuResId() {
		return -150;
	}
}
