/*
 * Payment form fragment that installs an AccountDynamicControl built from its own registry,
 * provider, store and control map.
 */
package app.dynamicform.account2;

import app.payment.PaymentFormFragment;

@SuppressWarnings("rawtypes")
public class AccountDynamicFormCompat extends PaymentFormFragment {

	@Override
	public void createFormBuilder() {
		controlFactory = new AccountDynamicControl(this, controlRegistry, contextProvider, elementStore, controlsById);
	}
}
