/*
 * Message-dialog form that builds an InformationListModel from its arguments and reports its own
 * screen id; both methods stay overridable for subclasses.
 */
package eu.pelravex.mobilebanking.ui.information;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.ui.messagedialog.MessageDialogFragment;

public class InformationListFragment extends MessageDialogFragment
{

	@Override
	protected ActivityController createModel(Bundle arguments)
	{
		return new InformationListModel(arguments);
	}

	@Override
	public int getScreenId()
	{
		return -41;
	}
}
