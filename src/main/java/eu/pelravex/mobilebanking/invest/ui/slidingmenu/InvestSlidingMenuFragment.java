/*
 * Shows the sliding menu as a list and routes each picked row to its action. A click on a menu row
 * compares the row's key and text with the host activity's current selection. Only a changed
 * selection runs the row's action, and a clickable row is also saved in the static
 * selectedItemKey. launchWindow marks target windows that are in the controller's enabled list,
 * then starts them or falls back to window 3333 depending on the security check. The back button
 * closes the window only while the shown selection is still the one last clicked here. On close,
 * the security flow is restarted.
 */
package eu.pelravex.mobilebanking.invest.ui.slidingmenu;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;

import action.ActionItem;
import callback.ActionCallback;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.modules.menu.logic.MenuItem2;

import eu.pelravex.android.finance.modules.inactivity.InactivityMonitor;
import eu.pelravex.base.mobilebanking.ui.FragmentHost;
import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.LaunchArgs;
import eu.pelravex.base.system.WindowEntry;
import eu.pelravex.base.system.WindowRegistry;
import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.PlusActivity;
import eu.pelravex.mobilebanking.io.post.security.SecurityManager;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.WindowLaunchListener;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;
import eu.pelravex.mobilebanking.utils.WindowUtils;

import selection.SelectionHost;
import selection.SelectionKey;

import javax.inject.Inject;

public class InvestSlidingMenuFragment extends PlusBankListFragment<InvestSlidingMenuController> implements bus.BusListener {
	@Inject
	protected security.SecurityChecker securityChecker;
	@Inject
	protected InactivityMonitor inactivityMonitor;
	/**
	 * Static, so every instance shares it and it outlives re-created fragments. It holds the key
	 * and text of the last clickable row whose click changed the selection, and the text is never
	 * null because onItemClick turns a null text into "". isSelectionUnchanged reads it.
	 */
	public static Pair<String, String> selectedItemKey;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private static boolean isSessionActive() {
		return eMobileBankingApp.getInstance().isLoggedIn();
	}

	@Override
	protected final ActivityController createController(Bundle state) {
		return new InvestSlidingMenuController(state);
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		Object selectedItem = l.getItemAtPosition(position);
		if (selectedItem instanceof MenuItem2) {
			String key = ((MenuItem2) selectedItem).getKey();
			// A null text becomes "" so the later text.equals calls cannot fail on it.
			String text = ((MenuItem2) selectedItem).getText() == null ? "" : ((MenuItem2) selectedItem).getText();
			boolean itemActionEnabled = ((MenuItem2) selectedItem).getActionType() != DynamicMenuItemActionType.DO_NOTHING;
			// The menu closes for any action type other than DO_NOTHING, even when the selection
			// turns out unchanged and no action runs.
			if (itemActionEnabled) {
				closeHostActivity();
			}
			Pair<String, String> shownItemKey = getCurrentSelection();
			// A null selection or a null key counts as a change. For example, with the current
			// selection ("acc", "Accounts"), clicking key "acc" with text "Accounts" does nothing
			// more. Clicking "acc" with text "" is a change.
			boolean selectionChanged = shownItemKey == null || shownItemKey.first == null || !shownItemKey.first.equals(key) || !text.equals(shownItemKey.second);
			if (selectionChanged) {
				// A row is recorded only if it has both a real action type and MENU_ITEM_CLICK. A
				// row without the capability still runs its action but is not remembered.
				boolean clickable = !((MenuItem2) selectedItem).getActionType().equals(DynamicMenuItemActionType.DO_NOTHING) &&
						((MenuItem2) selectedItem).hasCapability(Capability.MENU_ITEM_CLICK);
				if (clickable) {
					selectedItemKey = Pair.create(key, text);
				}
				handleItemAction(l, position);
			}
		} else if (selectedItem instanceof BaseObject) {
			closeHostActivity();
			handleItemAction(l, position);
		}
	}

	private static boolean isSelectionChanged(String key, String text, String oldKey, String oldText) {
		return oldKey == null || !oldKey.equals(key) || !text.equals(oldText);
	}

	/**
	 * A MobileBankingFragmentActivity host is asked first, then a SelectionHost. Any other host,
	 * or no activity, yields null.
	 */
	private Pair<String, String> getCurrentSelection() {
		if (getActivity() instanceof MobileBankingFragmentActivity) {
			MobileBankingFragmentActivity host = (MobileBankingFragmentActivity) getActivity();
			return (host != null) ? host.getCurrentMenuSelection() : null;
		} else if (getActivity() instanceof SelectionHost) {
			return Pair.create(
					((SelectionHost) getActivity()).getSelection().getKey(),
					((SelectionHost) getActivity()).getSelection().getText()
			);
		}
		return null;
	}

	private void closeIfActionable(DynamicMenuItemActionType t) {
		if (t != DynamicMenuItemActionType.DO_NOTHING) {
			closeHostActivity();
		}
	}

	/**
	 * Hosts of other types keep the menu open.
	 */
	private void closeHostActivity() {
		if (getActivity() instanceof MobileBankingFragmentActivity) {
			((MobileBankingFragmentActivity) getActivity()).closeMenu();
		} else if (getActivity() instanceof PlusActivity) {
			((PlusActivity) getActivity()).hideMenu();
		}
	}

	@Override
	protected final void launchWindow(LaunchArgs args) {
		WindowRegistry wr = eMobileBankingApp.getInstance().getWindowConfiguration().getWindowRegistry();
		// The builder must be in the arguments under "BUNDLE_WINDOW_LAUNCHER". Setting this
		// window's id (7201) as the source before build() puts it into the built intent.
		eWindowManager.WindowLauncherBuilder builder = (eWindowManager.WindowLauncherBuilder) args.getArguments().get("BUNDLE_WINDOW_LAUNCHER");
		builder.setSourceWindow(7201);
		eWindowIntent intent = builder.build();
		// The window number is matched as a string against the registry and the controller's list,
		// so window 255 is looked up as "255".
		String windowKey = Integer.toString(intent.getWindowNumber());
		WindowEntry windowEntry = wr.getEntry(windowKey);
		Iterable<String> enabledList = getController().getEnabledWindows();
		boolean slidingMenuEntry = false;
		for (String item : enabledList) {
			if (item.equals(windowKey)) {
				slidingMenuEntry = true;
				break;
			}
		}
		if (slidingMenuEntry) {
			builder.putExtra("SLIDING_MENU_ENABLED", true);
		}

		// A registry entry that listens for launches gets the built intent before any window
		// starts.
		if (windowEntry instanceof WindowLaunchListener) {
			((WindowLaunchListener) windowEntry).onWindowLaunch(intent);
		}
		try {
			// With access granted, window -6 is launched and the target is started. Otherwise the
			// target is not started, and window 3333 is launched and also launched for result with
			// request code 108128. Both paths then call the base launchWindow. Errors are reported
			// with code 6010 and not rethrown.
			if (securityChecker.isAccessGranted()) {
				eWindowManager.forWindow(-6).launch();
				WindowUtils.startWindow(builder, this);
				super.launchWindow(args);
			} else {
				builder = eWindowManager.forWindow(3333);
				builder.launch();
				builder.launchForResult(108128);
				super.launchWindow(args);
			}
		} catch (Exception e) {
			ExceptionReporter.report(e, 6010);
		}
	}

	private static void showDefaultWindow() {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(3333);
		builder.launch();
		builder.launchForResult(108128);
	}

	private boolean isInSlidingMenu(String windowNumber) {
		Iterable<String> list = getController().getEnabledWindows();
		for (String item : list) {
			if (item.equals(windowNumber)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Empty and without a super call, so this fragment adds no options menu items.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	protected final String getExitQuestion() {
		return ResourceUtils.getString(R.string.EXIT_QUESTION);
	}

	@Override
	protected final void onClose(eActivity.eCloseReason closeReason) {
		try {
			SecurityManager.reset();
			SecurityManager.start(new SecurityCallback(this, getController(), getController()));
		} catch (Exception e) {
			ExceptionReporter.report(e, 5005);
		}
	}

	private void cancelNotifications() {
		NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager != null) {
			manager.cancelAll();
		}
	}

	@Override
	public final int getWindowId() {
		// The same id is set as the source window in launchWindow.
		return 7201;
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.slidingmenu_simple_list;
	}

	/**
	 * Row 0 may hold an additional action. ActionItem rows go through searchManager with an
	 * ActionCallback, and other row types are ignored. Errors are reported with code 5058.
	 */
	private void handleItemAction(AdapterView<?> l, int position) {
		try {
			Object item = l.getItemAtPosition(position);
			// The first row may hold the additional action entry
			if (position == 0 && item instanceof AdditionalAction) {
				showAdditionalAction();
			} else {
				if (item instanceof ActionItem) {
					searchManager.performAction(new ActionCallback(this), (ActionItem) item, getActionContext());
				}
			}
		} catch (Exception e) {
			ExceptionReporter.report(e, 5058);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registration waits for onActivityCreated because the bus is looked up per activity, and
		// requireActivity throws while no activity is attached.
		bus.BusRegistry.of(requireActivity()).register(this);
	}

	@Override
	public final boolean handleBackPressed() {
		if (isWindowActive() && isSessionActive()) {
			Pair<String, String> shownItemKey = getCurrentSelection();
			if (shownItemKey == null) {
				return false;
			}
			SelectionKey theKey = new SelectionKey(shownItemKey.first, shownItemKey.second);
			// The window closes only if the controller holds the shown selection and that
			// selection still matches the last recorded click.
			if (getController().containsItem(theKey) && isSelectionUnchanged()) {
				close(eActivity.eCloseReason.Back_Button_Clicked);
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when nothing was recorded or no selection is shown. Null and "" texts count as
	 * equal: shown ("acc", null) against stored ("acc", "") is unchanged, while a differing key is
	 * a change.
	 */
	private boolean isSelectionUnchanged() {
		Pair<String, String> shownItemKey = getCurrentSelection();
		if (selectedItemKey != null && shownItemKey != null) {
			return ((TextUtils.isEmpty(shownItemKey.second) && TextUtils.isEmpty(selectedItemKey.second)) ||
					TextUtils.equals(shownItemKey.second, selectedItemKey.second)) && shownItemKey.first.equals(selectedItemKey.first);
		}
		return true;
	}

	private Fragment findCurrentFragment() {
		FragmentHost fh = (FragmentHost) getActivity();
		String tag = Integer.toString(fh.getCurrentWindowId());
		Fragment contentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
		return contentFragment;
	}

	private void startSecurityFlow() {
		SecurityManager.reset();
		SecurityManager.start(new SecurityCallback(this, getController(), getController()));
	}
}
