/*
 * Shows a settings list on a SettingListModel, with a title and a cascading layout animation, and
 * reports the list as not filterable. A row click is forwarded to the SettingListItem at the same
 * index in the model's items. Any exception thrown by that item's click handler is reported and
 * does not propagate.
 */
package eu.pelravex.mobilebanking.invest.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;

import listitems.SettingListItem;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class InvestSettingListFragment extends PlusBankListFragment<SettingListModel>
{
	@Override
	public final ListView getListView()
	{
		// Only delegates to the base class; final stops subclasses from replacing it.
		return super.getListView();
	}

	@Override
	protected final void setupView(eBuildMode mode)
	{
		super.setupView(mode);
		setTitleText(ResourceUtils.getString(R.string.SETTING_FORM_TITLE));
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_cascade_scale);
		// Calling super directly is equivalent here, because the override above only delegates.
		super.getListView().setLayoutAnimation(controller);
	}

	/**
	 * Builds a model from the bundle, the same way createModel does.
	 */
	private static SettingListModel newSettingModel(Bundle bundle)
	{
		return new SettingListModel(bundle);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The adapter position is used as an index into the model's items, which must each be a
		// SettingListItem. The lookup and cast sit outside the try block, so only failures from
		// the item's own handler are caught.
		SettingListItem listItem = (SettingListItem) ((SettingListModel) getModel()).getItems().get(position);
		try
		{
			listItem.onClick(parent, view, position, id);
		}
		catch (Exception e)
		{
			// The exception is reported with this code and swallowed, so a failing setting does
			// not end the click handling with an error.
			ExceptionReporter.report(e, 6237);
		}
	}

	@Override
	protected final ActivityController createModel(Bundle bundle)
	{
		return new SettingListModel(bundle);
	}

	@Override
	public final int getWindowId()
	{
		return -56;
	}

	@Override
	protected final boolean isFilterable()
	{
		return false;
	}
}
