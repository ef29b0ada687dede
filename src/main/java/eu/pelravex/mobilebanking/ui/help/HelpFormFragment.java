/*
 * Reuses the information-list screen with a HelpFormModel controller and its own screen id, and
 * keeps all other behaviour from InformationListFragment.
 */
package eu.pelravex.mobilebanking.ui.help;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.ui.information.InformationListFragment;

public class HelpFormFragment extends InformationListFragment
{

	@Override
	protected final ActivityController createModel(Bundle arguments)
	{
		return new HelpFormModel(arguments);
	}

	@Override
	public final int getScreenId()
	{
		return -151;
	}

}
