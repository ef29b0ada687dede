/*
 * Shows window 149, a submenu list whose title comes from the controller after every build. For
 * the menu key "deftrn.lt." it allows only options-menu refreshes while the window is active. A
 * click on row 0 holding an additional action shows that action. A click on an ActionItem runs it
 * through searchManager with a SubMenuActionCallback that carries the injected security checker.
 */
package eu.pelravex.mobilebanking.invest.ui.submenu;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingStaticListAndController.ActionItem;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

import javax.inject.Inject;

public class SubMenuListFragment extends PlusBankListFragment<SubMenuController> {
	@Inject
	protected security.SecurityChecker securityChecker;

	@Override
	protected final void onBuild(eBuildMode eMode) {
		super.onBuild(eMode);
		// The title is read again after each build, so it follows whatever title the controller
		// holds.
		refreshTitle();
	}

	private void refreshTitle() {
		setWindowTitleText(getController().getTitle());
	}

	@Override
	protected final boolean canRefresh(MobileBankingListFragment.RefreshKind kind) {
		if (isWindowActive()) {
			String key = getMenuKey();
			// The key is null-checked, and compareTo returning 0 means the strings are equal. Any
			// other key, or an inactive window, falls through to the base class rule.
			if (key != null && key.compareTo("deftrn.lt.") == 0) {
				return kind == MobileBankingListFragment.RefreshKind.OPTIONS_MENU;
			}
		}
		return super.canRefresh(kind);
	}

	private String getMenuKey() {
		return getController().getMenuKey();
	}

	@Override
	protected final ActivityController createController(Bundle state) {
		return new SubMenuController(state);
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		try {
			Object item = l.getItemAtPosition(position);
			// The first row may hold the additional action entry
			if (position == 0 && item instanceof AdditionalAction) {
				showAdditionalAction();
			} else {
				if (item instanceof ActionItem) {
					// The callback gets the injected securityChecker. Any failure, including in
					// lookup, is reported with code 5058.
					searchManager.performAction(new SubMenuActionCallback(this, securityChecker), (ActionItem) item, getActionContext());
				}
			}
		} catch (Exception e) {
			ExceptionReporter.report(e, 5058);
		}
	}

	@Override
	public final int getWindowId() {
		return 149;
	}
}
