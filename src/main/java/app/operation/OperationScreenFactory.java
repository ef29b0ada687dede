/*
 * Payment form fragment that builds an OperationScreen from its arguments and reports 268 as its
 * menu id, the same number OperationScreen uses.
 */
package app.operation;

import app.payment.PaymentFormFragment;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

public class OperationScreenFactory extends PaymentFormFragment
{
	@Override
	public ActivityController createControllerFromArguments(Bundle arguments)
	{
		return new OperationScreen(arguments);
	}

	@Override
	public int getMenuResId()
	{
		return 268;
	}
}
