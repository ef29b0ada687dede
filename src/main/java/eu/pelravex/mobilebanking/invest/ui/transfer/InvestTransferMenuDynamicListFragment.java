/*
 * Shows window 178, a transfer menu list marked as dynamic, with its title taken from the
 * controller after every build. While the window is active and the menu key is "deftrn.lt.", only
 * options-menu refreshes are allowed. All other cases defer to the base class.
 */
package eu.pelravex.mobilebanking.invest.ui.transfer;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

public class InvestTransferMenuDynamicListFragment extends PlusBankListFragment<TransferMenuController> {
	@Override
	protected final void onBuild(eBuildMode eMode) {
		super.onBuild(eMode);
		refreshTitle();
	}

	private void refreshTitle() {
		setWindowTitleText(getController().getTitle());
	}

	@Override
	protected final boolean canRefresh(MobileBankingListFragment.RefreshKind kind) {
		if (isWindowActive()) {
			String key = getMenuKey();
			if (key.compareTo("deftrn.lt.") == 0) {
				// For this key only OPTIONS_MENU returns true, and every other refresh kind is
				// refused.
				switch (kind) {
					case OPTIONS_MENU:
						return true;
					default:
						return false;
				}
			}
		}
		return super.canRefresh(kind);
	}

	private String getMenuKey() {
		getController();
		return TransferMenuController.getMenuKey();
	}

	@Override
	protected final ActivityController createController(Bundle state) {
		return new TransferMenuController(state);
	}

	@Override
	public final int getWindowId() {
		return 178;
	}

	@Override
	protected final boolean isDynamicList() {
		return true;
	}
}
