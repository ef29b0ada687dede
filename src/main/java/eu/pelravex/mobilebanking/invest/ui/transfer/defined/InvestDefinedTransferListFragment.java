/*
 * Shows the list of defined transfers, with a cascading scale animation and list caching turned
 * on. Data loading starts as soon as the fragment is set up. Taps on AdditionalAction rows run
 * that action directly, and every other tap goes to the superclass handling. Each refresh sets the
 * form title again.
 */
package eu.pelravex.mobilebanking.invest.ui.transfer.defined;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

/**
 * Fragment listy zdefiniowanych
 * przelewów.
 *
 */
public class InvestDefinedTransferListFragment extends PlusBankExtendedListFragment<DefinedTransferListModel> {

	@Override
	public final int getWindowId() {
		return 27;
	}
	
	@Override
	protected final boolean isCachingEnabled() {
		return true;
	}
	
	@Override
	protected final void setupForMode(eBuildMode mode) {
		super.setupForMode(mode);
		// The animation and the title are set before loadData(), so the first rows that arrive
		// already use them.
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_cascade_scale);
		getItemsListView().setLayoutAnimation(controller);
		setFormTitle(R.string.DEF_TRANSFERS_FORM_TITLE);
		// Loading is started each time setupForMode runs, not only on the first build.
		loadData();
	}

	@Override
	protected final boolean supportsRefreshKind(MobileBankingListFragment.RefreshKind refreshKind) {
		// Accepts every refresh kind the base list asks about.
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object itemAtPosition = parent.getItemAtPosition(position);
		// Unlike the cyclic transfer list, an AdditionalAction is handled at any position, and it
		// is passed on to runAdditionalAction.
		if (itemAtPosition instanceof AdditionalAction) {
			runAdditionalAction((AdditionalAction) itemAtPosition);
		}
		else {
			super.onItemClick(parent, view, position, id);
		}
	}
	
	@Override
	protected final synchronized void onRefreshed(boolean isRestored) {
		// The title is set again after the superclass refresh logic has run, so this title is the
		// one left showing after each refresh.
		super.onRefreshed(isRestored);
		setFormTitle(R.string.DEF_TRANSFERS_FORM_TITLE);
	}
	
	@Override
	protected final ActivityController createListModel(Bundle savedInstanceState) {
		return new DefinedTransferListModel(savedInstanceState);
	}
	
	@Override
	protected final String getEmptyListText() {
		return ResourceUtils.getString(R.string.DEF_TRANSFERS_EMPTY_LIST);
	}
}
