/*
 * List fragment whose controller is a BriroNixTypeListModel built from the fragment arguments; it
 * also reports a fixed menu resource id to the base list fragment.
 */
package eu.pelravex.mobilebanking.ui.deposit.type;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class BriroNixTypeListFragment extends PlusBankListFragment<BriroNixTypeListModel>
{

	@Override
	public final ActivityController createControllerFromArguments(Bundle arguments)
	{
		return new BriroNixTypeListModel(arguments);
	}

	@Override
	public final int getMenuResId()
	{
		return 206;
	}

}
