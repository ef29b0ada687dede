/*
 * Shows a list screen for a DefinePrepaidListModel through the shared list-fragment base, with a
 * title and a cascading layout animation. A click on the first row, when the adapter holds an
 * AdditionalAction there, runs the model's additional action. All other clicks go to the base
 * class.
 */
package eu.pelravex.mobilebanking.invest.ui.prepaid.define;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class InvestDefinePrepaidListFragment extends PlusBankListFragment<DefinePrepaidListModel>
{
	@Override
	protected final void setupView(eBuildMode mode)
	{
		super.setupView(mode);
		setTitleRes(R.string.DEFINED_PREPAID_LIST_TITLE);
		// The layout animation is applied to the list's children when the list lays them out.
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_cascade_scale);
		getListView().setLayoutAnimation(controller);
	}

	@Override
	protected final void showAdditionalAction()
	{
		// The action comes from the model, not from the clicked row, and nothing happens when the
		// model has none.
		AdditionalAction action = getModel().getAdditionalAction();
		if (action != null)
		{
			performAdditionalAction(action);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object itemAtPosition = parent.getItemAtPosition(position);
		// Both checks must hold: a click on row 0 that holds an ordinary item still goes to the
		// base handler.
		if (position == 0 && itemAtPosition instanceof AdditionalAction)
		{
			showAdditionalAction();
		}
		else
		{
			super.onItemClick(parent, view, position, id);
		}
	}

	@Override
	protected final ActivityController createModel(Bundle bundle)
	{
		return new DefinePrepaidListModel(bundle);
	}

	@Override
	public final int getWindowId()
	{
		return 184;
	}
}
