/*
 * Shows a list screen whose controller is a BalanceCurrencyAccountListModel built from the
 * fragment arguments. When set up, it sets the form title and attaches a cascading scale layout
 * animation to the list container.
 */
package eu.pelravex.mobilebanking.ui.corporate.balance;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class BalanceCurrencyAccountListFragment extends PlusBankListFragment<BalanceCurrencyAccountListModel>
{

	@Override
	protected final void setupForMode(eBuildMode mode)
	{
		super.setupForMode(mode);
		setFormTitle(R.string.CORPO_CURR_LIST_FORM_TITLE);
		// A LayoutAnimationController staggers the loaded animation across the list's child views,
		// so the rows animate one after another.
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_cascade_scale);
		getListLayout().setLayoutAnimation(controller);
	}

	@Override
	protected final ActivityController createModel(Bundle arguments)
	{
		return new BalanceCurrencyAccountListModel(arguments);
	}

	@Override
	public final int getScreenId()
	{
		return 115;
	}
}
