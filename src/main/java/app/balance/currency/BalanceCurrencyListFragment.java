/*
 * Builds the currency balance list screen. After the base build it sets the window title and
 * attaches a cascade-scale layout animation to the list view, and it creates its
 * BalanceCurrencyListController from the fragment arguments.
 */
package app.balance.currency;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import app.searchlist.SearchableListFragment;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;

public class BalanceCurrencyListFragment extends SearchableListFragment<BalanceCurrencyListController>
{
	@Override
	public void onBuildContent(eBuildMode buildMode) throws Exception
	{
		super.onBuildContent(buildMode);
		setWindowTitleRes(R.string.CORPO_CURR_LIST_FORM_TITLE);

		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_cascade_scale);
		findListView().setLayoutAnimation(controller);

	}

	@Override
	public ActivityController createControllerFromArguments(Bundle arguments)
	{
		return new BalanceCurrencyListController(arguments);
	}

	@Override
	public int getMenuResId()
	{
		// Same value the controller passes to its WindowDescription.
		return 115;
	}
}
