/*
 * Shows a transaction history list backed by AccountHistoryListData. Each build through
 * setupForMode sets the title, the fade-in animation and the model's subtitle on a visible title
 * bar. It then applies a pending refresh after communication and binds the model's summary data
 * into the summary container through SummaryBinder. Tapping an AccountHistory row launches a
 * detail window through the model, with the item itself attached. Only OPTIONS_MENU refreshes are
 * allowed.
 */
package eu.pelravex.mobilebanking.invest.ui.account.history;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.accounthistory.AccountHistory;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.SummaryBinder;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestAccountHistoryListFragment extends PlusBankExtendedListFragment<AccountHistoryListData> {

	private SummaryBinder summaryBinder = new SummaryBinder();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int getFormId() {

		return 11;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final ActivityController createState(Bundle savedInstanceState) {

		return new AccountHistoryListData(savedInstanceState);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void setupForMode(eBuildMode mode) {

		super.setupForMode(mode);
		this.setHistoryTitle();
		LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_fade_in);
		getListView().setLayoutAnimation(animation);
		// The subtitle is set only when a title bar exists and is visible, so a missing bar is
		// never touched.
		if (getTitleBar() != null && getTitleBar().getVisibility() == View.VISIBLE) {
			getTitleBar().setSubTitle(getModel().getSubtitle());
		}
		AccountHistoryListData model = getModel();
		// The refresh is applied only on the build that follows communication, and the flag is
		// cleared right after so later builds do not apply it again.
		if (mode == eBuildMode.AfterCommunication && model.isRefreshPending()) {
			model.applyRefresh();
			model.clearRefreshFlag();
		}
		// Runs on every build and after any refresh above, so the summary shows the model's
		// current data.
		SummaryBinder.bind(getSummaryContainer(), model.getSummaryData(), getSummaryMode());
	}

	/**
	 * Sets the form title.
	 */
	private void setHistoryTitle() {
		String title = getString(R.string.TRANSACTIONS_HISTORY_FORM_TITLE);
		this.setTitle(title);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Object item = parent.getItemAtPosition(position);
		// Any other item, including null, fails instanceof and falls through to the base click
		// handling.
		if (item instanceof AccountHistory) {
			AccountHistory posItem = (AccountHistory) item;
			final String posItemId = posItem.getObjID();

			eWindowManager.WindowLauncherBuilder builder = eWindowManager.createLauncher(-167);
			builder.putExtra("PARAMETR", posItemId);
			// The whole item travels as "SERIALIZED_OBJECT" beside its ID and the ACCOUNT_HISTORY
			// ordinal; the launch goes through the model with code 67 instead of starting
			// directly.
			builder.putExtra("SERIALIZED_OBJECT", posItem);
			builder.putExtra("ITEM_TYPE", Integer.valueOf(ObjectType.ACCOUNT_HISTORY.ordinal()));
			getModel().launch(builder, 67);
		} else {
			super.onItemClick(parent, view, position, id);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final boolean isRefreshAllowed(MobileBankingListFragment.RefreshKind kind) {

		// Example: OPTIONS_MENU returns true; every other kind returns false without asking the
		// base class.
		switch (kind) {
			case OPTIONS_MENU:
				return true;
			default:
				return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final String getEmptyListMessage() {

		return ResourceUtils.getString(R.string.TRANSACTIONS_HISTORY_EMPTY_LIST);
	}
}
