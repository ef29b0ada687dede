/*
 * Payment form controller that registers its cacheKey with communicationStarter when built and
 * requests a WindowDescription from 268 and templateId.
 */
package app.operation;

import app.payment.PaymentFormController;
import app.menuaction.WindowDescription;

import android.os.Bundle;

public class OperationScreen extends PaymentFormController
{
	public OperationScreen(Bundle arguments)
	{
		super(arguments);
        communicationStarter.addPackage(cacheKey);
	}

	@Override
	public WindowDescription createRequest()
	{
		return new WindowDescription(268, templateId);
	}
}
