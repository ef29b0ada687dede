/*
 * Shows a card history list backed by CardHistoryListData. Each build through setupForMode sets
 * the fade-in animation and picks the title from the page descriptor's window title, falling back
 * to a resource string. It then binds the model's summary data through SummaryBinder. Refresh from
 * the options menu is refused, and other kinds defer to the base class. Context menu calls
 * delegate to the base, but a selected item is always reported as handled.
 */
package eu.pelravex.mobilebanking.invest.ui.card.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.SummaryBinder;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestCardHistoryListFragment extends PlusBankExtendedListFragment<CardHistoryListData> {

	private SummaryBinder summaryBinder = new SummaryBinder();

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final ActivityController createState(Bundle savedInstanceState) {

		return new CardHistoryListData(savedInstanceState);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void setupForMode(eBuildMode mode) {

		super.setupForMode(mode);
		LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
			getContext(), R.anim.layout_fade_in);
		getListView().setLayoutAnimation(animation);
		// Default title. Example: a null descriptor or an empty window title keeps this string,
		// while a window title of "Card 1234" replaces it.
		String title = ResourceUtils.getString(R.string.CRDT_CARD_HISTORY_FORM_TITLE);
		CardHistoryListData model = getModel();
		PageDescriptor descriptor = model.getPageDescriptor();
		// TextUtils.isEmpty treats null as empty, so a null window title also falls back to the
		// default.
		if (descriptor != null && !TextUtils.isEmpty(descriptor.getWindowTitle())) {
			title = descriptor.getWindowTitle().toString();
		}
		setTitle(title);

		// Runs on every build, after the title is chosen.
		SummaryBinder.bind(getSummaryContainer(), model.getSummaryData(), getSummaryMode());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final boolean isRefreshAllowed(MobileBankingListFragment.RefreshKind kind) {

		// Example: OPTIONS_MENU gives false without asking the base class; any other kind returns
		// whatever the base allows.
		return kind != MobileBankingListFragment.RefreshKind.OPTIONS_MENU && super.isRefreshAllowed(kind);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

		super.onCreateContextMenu(menu, v, menuInfo);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		super.onContextItemSelected(item);
		// Returns true whatever the base returned, so every selected context item counts as
		// consumed.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final String getEmptyListMessage() {

		return ResourceUtils.getString(R.string.CRDT_CARD_HISTORY_EMPTY_LIST);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int getFormId() {

		return 30;
	}

}
