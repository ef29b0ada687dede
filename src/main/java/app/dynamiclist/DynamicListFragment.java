/*
 * Base fragment for list screens whose rows are menu items. onCreate builds a
 * DynamicActionVisitor, and a row click either runs the default action for a leading
 * AdditionalAction or passes a DynamicMenuItem to the injected MenuActionHandler along with that
 * visitor and the window's action provider. onRestoreState caches the host activity, which
 * cancelNotifications later reads.
 */
package app.dynamiclist;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import app.action.visitor.DynamicActionVisitor;
import app.error2.ErrorHandler;
import app.menu.MenuActionHandler;
import app.menu6.DynamicMenuItem;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;

import javax.inject.Inject;

public abstract class DynamicListFragment<T extends ListLogic> extends MobileBankingListFragment<T> {

	/**
	 * Set only in onRestoreState, so it is null until that callback has run.
	 */
	public FragmentActivity activity;
	@Inject
	public MenuActionHandler actionManager;

	public DynamicActionVisitor presenter;

	public DynamicListFragment() {
		super();
	}

	@Override
	public void onRestoreState(Bundle aSavedInstanceState) {
		activity = getActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The visitor must exist before the first click, since onItemClick passes it to
		// actionManager.
		initPresenter();
	}

	public void initPresenter() {
		presenter = new DynamicActionVisitor(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			Object o = parent.getItemAtPosition(position);
			// An AdditionalAction counts only at position 0; at any other position it matches
			// neither branch and the click does nothing.
			if (position == 0 && o instanceof AdditionalAction) {
				runDefaultAction();
			} else if (o instanceof DynamicMenuItem) {
				actionManager.accept(presenter, (DynamicMenuItem) o, getWindowHelper().getActionProvider());
			}
		} catch (Exception e) {
			// Any exception from the lookup or the dispatch is reported through ErrorHandler, and
			// the click is dropped.
			ErrorHandler.show(e, 5058);
		}
	}

	@Deprecated
	public void cancelNotifications() {
		NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager != null) {
			notificationManager.cancelAll();
		}
	}
}
