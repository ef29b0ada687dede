/*
 * Shows search results from a SearchResultController and returns a chosen row to the launching
 * window. The controller is built from the fragment arguments, and each content build refreshes
 * the list items. Picking a SearchResult row, when the controller has a control list, finishes
 * with result code 1000. The result carries the row's values as CONTROL_ID and the control list as
 * CONTROL_LIST, and the controller then closes. A cancelled result from a launched window closes
 * the controller with a cancel reason.
 */
package app.searchresult;

import app.dynamiclist.PagedListFragment;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.searchresult.SearchResult;
import com.dorrebex.datatypes.SeparatedList;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

public class SearchResultListFragment extends PagedListFragment<SearchResultController>
{

	public SearchResultController getController5()
	{
		return getController();
	}

	@Override
	public boolean isRestorable()
	{
		return true;
	}

	@Override
	public void onBuildContent(eBuildMode mode) throws Exception {
		super.onBuildContent(mode);
		refreshItems();
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle arguments)
	{
		return new SearchResultController(arguments);
	}

	@Override
	public void onActivityResultReceived(int aRequestCode, int aResultCode, Intent aData)
	{
		// Only RESULT_CANCELED closes this list; every other result takes the inherited path.
		if(aResultCode == Activity.RESULT_CANCELED){
			getController().sendCloseMessage(eActivity.eCloseReason.Cancel_Button_Clicked);
		}else{
			super.onActivityResultReceived(aRequestCode, aResultCode, aData);
		}
	}

	@Override
	public boolean isRefreshEnabled(MobileBankingListFragment.RefreshKind aType)
	{
		// Only the options menu may trigger a refresh; every other refresh kind is refused.
		switch (aType)
		{
			case OPTIONS_MENU:
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean isValid()
	{
		// Sets result 1000 with an empty intent before the inherited check, so the result is set
		// whether or not validation passes.
		finishWithResult(1000, new Intent());
		return super.isValid();
	}

	@Override
	public int getMenuResId()
	{
		return -1501;
	}

	@Override
	public void onItemClick(final AdapterView<?> aAdapterView, final View aView, int aPosition, final long aId)
	{
		Object list = aAdapterView.getItemAtPosition(aPosition);
		// A null item or any row that is not a SearchResult is ignored.
		if ((list != null) && (list instanceof SearchResult))
		{
			SearchResult selectedItem = (SearchResult) list;

			// SeparatedList joins the row's value table into the single string returned as
			// CONTROL_ID.
			String checkedSearchResult = new SeparatedList(selectedItem.getValueTable()).toString();
			String controlList = getController5().getControlList();

			// Without a control list a click does nothing, and the fragment stays open.
			if (controlList != null)
			{
				Intent intent = new Intent();
				intent.putExtra("CONTROL_ID", checkedSearchResult);
				intent.putExtra("CONTROL_LIST", controlList);
				finishWithResult(1000, intent);
				// The result is already set at this point, so a failure while closing is only
				// shown through ErrorHandler.
				try
				{
					getController().processMessage(new CloseMessage(eActivity.eCloseReason.Closed_By_Developer));
				}
				catch (Exception e)
				{
					ErrorHandler.show( e, 5686 );
				}
			}
		}
	}
}
