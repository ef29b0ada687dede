/*
 * Screen that shows the transaction history list held by an AccountHistoryListController. Each
 * content build sets the title, a fade-in layout animation and the account name as subtitle, and
 * binds the bottom summary panel to the controller's package summaries. After a load it opens the
 * filter window once if the controller asked for it. Tapping a transaction opens its details
 * window, and refresh is offered only from the options menu.
 */
package app.accounthistory;

import app.invest2.SummaryPanel;
import app.searchlist.SearchableFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.accounthistory.AccountHistory;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.mobilebanking.invest.R;

public class AccountHistoryListFragment extends SearchableFragment<AccountHistoryListController> {
	/**
	 * Binds the package summaries into the bottom control bar on each build.
	 */
	public SummaryPanel emptyListHelper = new SummaryPanel();

	@Override
	public ActivityController createControllerFromArguments(Bundle arguments) {
		return new AccountHistoryListController(arguments);
	}

	public void setFormTitle() {
		setTitle(getString(R.string.TRANSACTIONS_HISTORY_FORM_TITLE));
	}

	/**
	 * Only the options-menu refresh kind is enabled; every other kind returns false.
	 */
	@Override
	public boolean isRefreshEnabled(MobileBankingListFragment.RefreshKind type) {
		switch (type) {
		case OPTIONS_MENU:
			return true;
		default:
			return false;
		}
	}

	@Override
	public void onBuildContent(eBuildMode buildMode) throws Exception {
		super.onBuildContent(buildMode);
		setFormTitle();
		LayoutAnimationController controller = AnimationUtils
				.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_fade_in);
		findListView().setLayoutAnimation(controller);

		// The subtitle is set only when a title bar exists and is visible.
		if (getTitleBar() != null && getTitleBar().getVisibility() == View.VISIBLE) {
			getTitleBar().setSubTitle(getController().getAccountName());
		}
		AccountHistoryListController ctrl = getController();
		// The flag is checked only on builds that follow communication, and it is cleared right
		// after opening so later rebuilds do not open the filter again.
		if (buildMode == eBuildMode.AfterCommunication && ctrl.isFilterVisible()) {
			ctrl.openFilterWindow();
			ctrl.setFilterVisible(false);
		}
		emptyListHelper.bind(getBottomControlBar(), ctrl.getPackageSummaries(), getWindowHelper());
	}

	@Override
	public int getMenuResId() {
		return 11;
	}

	/**
	 * Rows that are AccountHistory objects launch the details window with their object id under
	 * PARAMETR, the object itself, and the ACCOUNT_HISTORY ordinal as ITEM_TYPE; any other row
	 * falls back to the parent handling.
	 */
	@Override
	public void onItemClick(AdapterView<?> aParent, View view, int pos, long id) {
		Object item = aParent.getItemAtPosition(pos);
		if (item instanceof AccountHistory) {
			LogicObject history = (AccountHistory) item;
			String objId = history.getObjID();
			eWindowManager.WindowLauncherBuilder params = eWindowManager
					.forWindow(-167);
			params.putString("PARAMETR", objId);
			params.putExtra("SERIALIZED_OBJECT", history);
			params.putExtra("ITEM_TYPE", ObjectType.ACCOUNT_HISTORY.ordinal());
			getController().launchWindow(params, 67);
		} else 
			super.onItemClick(aParent, view, pos, id);		
	}

	@Override
	public String getEmptyMessage() {
		return ResourceUtils.getString3(R.string.TRANSACTIONS_HISTORY_EMPTY_LIST);
	}	
}
