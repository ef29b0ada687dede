/*
 * Drives the sliding navigation menu as a dynamic list whose controller is a
 * SlidingMenuController. Clicking an entry closes the menu. Only when the entry differs from the
 * activity's current selection is it recorded in the static lastSelectedItem and passed to the
 * base handler. launchWindow marks windows that belong to the menu, checks access and falls back
 * to another window when access is denied. onCloseRequested asks SecurityManager to log out
 * through an ExitCallback.
 */
package eu.pelravex.mobilebanking.ui.slidingmenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.modules.menu.logic.MenuEntry;

import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.mobilebanking.ui.WindowHost;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.WindowRequest;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingDynamicListFragment;
import eu.pelravex.base.system.WindowHandler;
import eu.pelravex.base.system.WindowResolver;
import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.system.eWindowManager.WindowLauncherBuilder;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.mobilebanking.io.post.security.SecurityManager;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.BankingWindowHandler;
import eu.pelravex.mobilebanking.system.configuration.AppConfiguration;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.utils.FragmentLauncher;

import security.SecurityChecker;

import access.WindowAccessChecker;

import locator.ServiceLocator;

import javax.inject.Inject;

public class SlidingMenuFragment<T extends SlidingMenuController> extends eMobileBankingDynamicListFragment<T>
{

	/**
	 * Shared by every instance: the (windowId, parameter) pair of the last recorded entry. It
	 * stays null until the first recorded click and is compared on back press.
	 */
	public static Pair<String, String> lastSelectedItem;

	@Inject
	protected SecurityChecker menuManager;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The flag is written before super.onCreate runs, so the arguments already carry it during
		// base creation; getArguments() must not return null here.
		if (isSlidingMenuAvailable())
		{
			getArguments().putBoolean("IS_SLIDING_MENU_AVAILABLE", true);
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final ActivityController createModel(Bundle arguments)
	{
		return new SlidingMenuController(arguments);
	}

	/**
	 * Left empty so that this fragment adds nothing to the options menu.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
	{
	}

	private static boolean isSlidingMenuAvailable()
	{
		return eMobileBankingApp.getInstance().hasSlidingMenu();
	}

	@Override
	public void onItemClick(AdapterView<?> lv, View v, int position, long id)
	{
		Object obj = lv.getItemAtPosition(position);
		if (obj instanceof MenuEntry)
		{
			MenuEntry selected = (MenuEntry) obj;
			String windowId = selected.getWindowId();
			// A null parameter becomes "" so that the equals call in isSelectionChanged never
			// receives null from this side.
			String parameter = selected.getParameter() == null ? "" : selected.getParameter();

			// Closes the menu on every entry click, before the selection check, so tapping the
			// current entry again still dismisses it.
			handleActionType(selected.getActionType());
			Pair<String, String> selection = getCurrentSelection();
			// For example, entry ("12", "") against a current selection of ("12", "") counts as
			// unchanged, so nothing opens; a different window id or parameter, or no current
			// window, counts as a change.
			if (isSelectionChanged(windowId, parameter, selection.first, selection.second))
			{
				// Only entries that do something and have the MENU_ITEM_CLICK capability are
				// remembered; other changed entries still reach the base click handling.
				if (!selected.getActionType().equals(DynamicMenuItemActionType.DO_NOTHING)
						&& selected.hasCapability(Capability.MENU_ITEM_CLICK))
				{
					SlidingMenuFragment.lastSelectedItem = Pair.create(windowId, parameter);
				}
				super.onItemClick(lv, v, position, id);
			}
		}
		else if (obj instanceof BaseObject)
		{
			closeMenu();
			super.onItemClick(lv, v, position, id);
		}
	}

	/**
	 * Returns true when there is no current window, the window ids differ, or the parameters
	 * differ; parameter must be non-null because equals is called on it.
	 */
	private static boolean isSelectionChanged(String windowId, String parameter, String currentWindow, String currentParameter)
	{
		return currentWindow == null || !currentWindow.equals(windowId) || !parameter.equals(currentParameter);
	}

	private Pair<String, String> getCurrentSelection()
	{
		MobileBankingFragmentActivity activity = (MobileBankingFragmentActivity) getActivity();
		return activity != null ? activity.getSelectedMenuItem() : null;
	}

	private void handleActionType(DynamicMenuItemActionType actionType)
	{
		ServiceLocator.get(AppConfiguration.class);
		actionType.equals(DynamicMenuItemActionType.DO_NOTHING);
		closeMenu();
	}

	private void closeMenu()
	{
		MobileBankingFragmentActivity activity = (MobileBankingFragmentActivity) getActivity();
		activity.closeSlidingMenu();
	}

	/**
	 * Builds the intent from the launcher in the request data and flags it for the sliding menu
	 * when its window id is one of the menu's ids. A BankingWindowHandler prepares the intent, and
	 * the base launch runs only if the access checker allows it. Any exception is reported, not
	 * thrown.
	 */
	@Override
	protected final void launchWindow(WindowRequest windowRequest)
	{
		WindowResolver windowResolver = (WindowResolver) ((MobileBankingFragmentActivity) getActivity())
				.getService("WINDOW_RESOLVER_SERVICE");
		// The request data must hold a WindowLauncherBuilder under BUNDLE_WINDOW_LAUNCHER; the
		// source window is set to this screen's own id, 7201.
		WindowLauncherBuilder builder = (WindowLauncherBuilder) windowRequest.getData().get("BUNDLE_WINDOW_LAUNCHER");
		builder.setSourceWindow(Integer.valueOf(7201));
		eWindowIntent windowIntent = builder.build();
		String windowId = Integer.toString(windowIntent.getWindowId());

		WindowHandler handler = windowResolver.resolve(windowId);

		boolean markSecondPanel = false;
		for (String menuItemWindowId : ((SlidingMenuController) getController()).getMenuWindowIds())
		{
			if (menuItemWindowId.equals(windowId))
			{
				markSecondPanel = true;
				break;
			}
		}
		if (markSecondPanel)
		{
			builder.putExtra("SLIDING_MENU_ENABLED", Boolean.valueOf(true));
		}
		if (handler instanceof BankingWindowHandler)
		{
			((BankingWindowHandler) handler).prepare(windowIntent);
		}
		WindowAccessChecker accessChecker = getAccessChecker();
		try
		{
			getActivity();
			// On denial, apps with a sliding menu launch window -6 with a cleared back stack; all
			// others open the default window through the controller.
			if (!accessChecker.check(windowIntent))
			{
				if (eMobileBankingApp.getInstance().hasSlidingMenu())
				{
					WindowLauncherBuilder b = eWindowManager.createLauncher(-6);
					b.clearBackStack();
					FragmentLauncher.launch(b, this);
				}
				else
				{
					showDefaultWindow();
				}
			}
			else
			{
				super.launchWindow(windowRequest);
			}
		}
		catch (Exception e)
		{
			ExceptionReporter.report(e, 6010);
		}
	}

	private void showDefaultWindow()
	{
		// The fallback window opens with a cleared back stack through the controller's openWindow.
		WindowLauncherBuilder builder = eWindowManager.createLauncher(3333);
		builder.clearBackStack();
		((SlidingMenuController) getController()).openWindow(builder, 108128);
	}

	private boolean isWindowInMenu(String windowId)
	{
		for (String menuItemWindowId : ((SlidingMenuController) getController()).getMenuWindowIds())
		{
			if (menuItemWindowId.equals(windowId))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Back is consumed only when the model is loaded, the app has a sliding menu, the fragment
	 * tagged with the current window id matches the controller, and the recorded selection equals
	 * the activity's selection. In that case it closes with Back_Button_Clicked and returns true;
	 * otherwise it returns false.
	 */
	@Override
	public final boolean onBackPressed()
	{
		if (isModelLoaded() && eMobileBankingApp.getInstance().hasSlidingMenu())
		{
			String windowId = Integer.toString(((WindowHost) getActivity()).getCurrentWindowId());
			Fragment currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(windowId);
			SlidingMenuController controller = (SlidingMenuController) getController();
			if (currentFragment != null && controller.matchesFragment(currentFragment) && isLastSelectionCurrent())
			{
				ServiceLocator.get(AppConfiguration.class);
				close(eActivity.eCloseReason.Back_Button_Clicked);
				return true;
			}
		}
		return false;
	}

	private boolean isFragmentSelected(Fragment fragment)
	{
		int fragmentMenuId = Integer.parseInt(fragment.getTag());
		String fragmentParameter;

		Bundle args = fragment.getArguments();
		if (args != null)
		{
			fragmentParameter = args.getString("PARAMETR") == null ? "" : args.getString("PARAMETR");
		}
		else
		{
			fragmentParameter = "";
		}
		MenuEntry selected = ((SlidingMenuController) getController()).getSelectedItem();

		String selectedParameter = selected.getParameter() == null ? "" : selected.getParameter();
		return fragmentMenuId == Integer.parseInt(selected.getWindowId()) && fragmentParameter.equalsIgnoreCase(selectedParameter);
	}

	/**
	 * Compares lastSelectedItem with the activity's selection field by field; if either one is
	 * missing, it returns true.
	 */
	private boolean isLastSelectionCurrent()
	{
		Pair<String, String> selection = getCurrentSelection();
		if (SlidingMenuFragment.lastSelectedItem != null && selection != null)
		{
			return SlidingMenuFragment.lastSelectedItem.first.equals(selection.first)
					&& SlidingMenuFragment.lastSelectedItem.second.equals(selection.second);
		}
		return true;
	}

	private Fragment getCurrentFragment()
	{
		String windowId = Integer.toString(((WindowHost) getActivity()).getCurrentWindowId());
		return getActivity().getSupportFragmentManager().findFragmentByTag(windowId);
	}

	private void requestExit()
	{
		SecurityManager.getInstance();
		SecurityManager.requestLogout(new ExitCallback(this, getController(), getController()));
	}

	@Override
	protected final String getExitMessage()
	{
		return ResourceUtils.getString(R.string.EXIT_QUESTION);
	}

	/**
	 * For any close reason, requests logout with an ExitCallback built from this fragment and its
	 * controller; any failure is reported, not rethrown.
	 */
	@Override
	protected final void onCloseRequested(eActivity.eCloseReason reason)
	{
		try
		{
			SecurityManager.getInstance();
			SecurityManager.requestLogout(new ExitCallback(this, getController(), getController()));
		}
		catch (Exception e)
		{
			ExceptionReporter.report(e, 5005);
		}
	}

	@Override
	protected final int getLayoutId()
	{
		return R.layout.slidingmenu_simple_list;
	}

	@Override
	public final int getScreenId()
	{
		return 7201;
	}
}
