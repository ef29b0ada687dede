package eu.pelravex.mobilebanking.ui.information;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.FormState;
import eu.pelravex.mobilebanking.ui.messagedialog.MessageDialogFragment;

public class InformationListFragment extends MessageDialogFragment
{

	/**
	 * Subclasses override this again to supply their own model.
	 */
	@Override
	protected FormState createModel(Bundle arguments)
	{
		return new InformationListModel(arguments);
	}

	@Override
	public int getScreenId()
	{
		return -41;
	}
}
