/*
 * Hosts a ProcessStepActivity controller built from the fragment arguments and swallows returned
 * results that carry the close-with-abort marker.
 */
package app.flow4;

import app.payment.PaymentFormFragment;

import android.content.Intent;
import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

public class ProcessStepFragment extends PaymentFormFragment
{
	@Override
	public ActivityController createControllerFromArguments(Bundle someInitParameters)
	{
		return new ProcessStepActivity(someInitParameters);
	}

	@Override
	public int getMenuResId()
	{
		return 251;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only result code 1000 with the abort marker returns early. Any other code, a missing
		// extra or another marker such as CloseResultOk is passed to the superclass.
		if (resultCode == 1000)
		{
			String sResult = data.getStringExtra("eu.pelravex.CloseResult");
			if (sResult != null)
			{
				if (sResult.compareTo("eu.pelravex.CloseResultAbort") == 0)
				{
					return;
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
