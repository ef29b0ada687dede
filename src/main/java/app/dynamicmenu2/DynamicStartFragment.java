/*
 * Start screen list fragment that hosts DynamicStartDialogController and turns item taps into
 * session starts or menu actions. onCreate registers callbacks that chain a successful first login
 * to profile resolution and then to the main menu; the app restarts when no profile comes back.
 * Logon and activation entries open a server session, and the demo entry opens a demo session.
 * Other clickable entries go to the action manager, and entries that cannot be clicked get a
 * caution dialog. Push registration starts once the activity is created.
 */
package app.dynamicmenu2;

import app.action.ActionCallback;
import app.authorization.hello.HelloAuthorizationHandler;
import app.cache.PackageCache;
import app.error2.ErrorHandler;
import app.searchlist.SearchableListFragment;
import app.inactivity.InactivityMonitorController;
import app.fragments2.ActivityIntents;
import app.access.FirstLoginParams;
import app.mainmenu.MainMenuCaller;
import app.menu7.MenuEntry;
import app.menu.action.MenuActionHandler;
import app.menu6.DynamicMenuItem;
import app.authorization.TokenMigrator;
import app.inactivity2.InactivityMonitor;
import app.preferences.LogonStartPreferences;
import app.invest.profile.ProfileActionResolver;
import app.format.AppRestarter;
import app.session.AppConfig;
import app.session.ProfileManager;
import app.debug.ServerPreferencesFragment;
import app.prefs2.PrefsFactory;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.profile.Profile;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import javax.inject.Inject;

public class DynamicStartFragment extends SearchableListFragment<DynamicStartDialogController> implements app.drawer.DrawerListener
{

	public static final String LOGON_ID = "LOGON";
	public static final String ACTIVATION_ID = "ACTV";
	public static final String DEMO_ID = "DEMO";
	public static final String SERVER_SETTINGS_ID = "Server settings";

	@Inject
	public PackageCache cacheManager;

	@Inject
	public ProfileManager sessionInfo;

	@Inject
	public InactivityMonitor loginManager;

	@Inject
	public PrefsFactory preferences;

	@Inject
	public AppConfig applicationInfo;

	@Override
	public boolean handleBack()
	{
		// Back always counts as handled here: it resets the application state instead of leaving
		// the screen.
		eMobileBankingApp.getInstance().resetState();
		return true;
	}


	@Override
	public ActivityController createControllerFromArguments(Bundle extras)
	{
		return new DynamicStartDialogController(extras);
	}

	@Override
	public int getMenuResId() {
		return 3333;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		checkGcmSupport();
	}

	@Override
	public boolean isCustomBackEnabled()
	{
		// Custom back handling is on only while the session is marked ready; the demo path sets
		// that flag and the other click paths clear it.
		return sessionInfo.isReady();
	}

	@Override
	public boolean isRestorable()
	{
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindowHelper().getActionProvider().forAction(FirstLoginParams.class).setCallback(new ActionCallback<FirstLoginParams, Boolean>()
		{
			@Override
			public void onResult(FirstLoginParams action, Boolean result)
			{
				// A false result leaves the screen as it is; only success applies the idle
				// settings and resolves the profile.
				if (result)
				{
					InactivityMonitorController.INSTANCE.applyIdleSettings(loginManager);
					getWindowHelper().getActionProvider().execute(new ProfileActionResolver());
				}
			}
		});
		getWindowHelper().getActionProvider().forAction(ProfileActionResolver.class).setCallback(new ActionCallback<ProfileActionResolver, Profile>()
		{
			@Override
			public void onResult(ProfileActionResolver action, Profile result)
			{
				if(result != null)
					getWindowHelper().getActionProvider().execute(new MainMenuCaller());
				else
					AppRestarter.restart();

			}
		});
		// Token migration runs only on a fresh creation, not when the fragment is recreated from
		// saved state.
		if (savedInstanceState == null)
			TokenMigrator.migrateOldToken(preferences);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		try
		{
			// Load failures are only logged, so the view is still returned, possibly with no rows.
			getController().loadItems();
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}

		return containerView;
	}

	public MenuItem.OnMenuItemClickListener menuItemClickListener = new MenuItem.OnMenuItemClickListener()
	{
		@Override
		public boolean onMenuItemClick(MenuItem item)
		{
			// Opens the server preferences screen with the arguments of a newly created
			// ServerPreferencesFragment.
			final Intent intent = ActivityIntents.createFragmentIntentWithArgs(getActivity(), ServerPreferencesFragment.class,
					new ServerPreferencesFragment().getArguments());
			startActivity(intent);
			return true;
		}
	};

	private void openSession()
	{
		try
		{
			HelloAuthorizationHandler connectHelper = new HelloAuthorizationHandler(getController());
			// The handler works with this screen's controller; any failure is reported through
			// ErrorHandler with code 53 and does not propagate.
			connectHelper.sendHello(null);
		}
		catch (Exception ex)
		{
			ErrorHandler.show(ex, 53);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Every tap first marks the session not ready and server-based, and the demo branch below
		// overrides both. A tap on anything other than a MenuEntry stops after this.
		sessionInfo.setReady(false);
		sessionInfo.setCommunicationType(CommunicationType.SERVER);
		Object item = parent.getItemAtPosition(position);
		if (item instanceof MenuEntry)
		{
			handleMenuItemClick(parent, view, position, id, item);
		}
	}

	public final void handleListItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
	{

		try
		{
			Object item = parent.getItemAtPosition(position);
			// An AdditionalAction counts as the default action only in the first position.
			if (position == 0 && item instanceof AdditionalAction)
			{
				runDefaultAction();
			}
			else if (item instanceof DynamicMenuItem)
			{
				DynamicMenuItem menuItem = (DynamicMenuItem) item;
				// The menu item goes to actionManager with a MenuActionHandler bound to this
				// fragment and the window's action provider.
				actionManager.accept(new MenuActionHandler(this), menuItem, getWindowHelper().getActionProvider());
			}

		}
		catch (Exception e)
		{
			ErrorHandler.show(e, 5058);
		}
	}

	public final void handleMenuItemClick(final AdapterView<?> parent, final View view, final int position, final long id, final Object item)
	{

		MenuEntry entry = (MenuEntry) item;
		String menuId = entry.getItem().getObjID();
		// Logon and activation ids start a server session through openSession. The demo id needs a
		// clickable entry whose action type is not DO_NOTHING; otherwise it falls to the branch
		// below. Example: a clickable demo entry with DO_NOTHING goes to handleListItemClick,
		// while a demo entry that cannot be clicked gets the caution dialog.
		if (menuId.equals(LOGON_ID) || menuId.equals(ACTIVATION_ID))
		{
			sessionInfo.setReady(false);
			sessionInfo.setCommunicationType(CommunicationType.SERVER);
			openSession();
		}
			else if (menuId.equals(DEMO_ID) && entry.isAvailableFor(Capability.MENU_ITEM_CLICK) && entry.getActionType() != DynamicMenuItemActionType.DO_NOTHING)
		{
			sessionInfo.setReady(true);
			sessionInfo.setCommunicationType(CommunicationType.XML_DEMO);
			openSession();
		}
		else
		{
			if (entry.isAvailableFor(Capability.MENU_ITEM_CLICK))
			{
				handleListItemClick(parent, view, position, id);
			}
			else
			{
				String title = ResourceUtils.getString(R.string.CAUTION);
				String message = ResourceUtils.getString(R.string.MAIN_VIEW_MSG_MENU_NO_CLICK);
				getDialogs().showOkMessage(title, message);
			}
		}
	}

	public final void checkGcmSupport()
	{
		try
		{
			PushRegistrationHelper.initPush(getWindowHelper(), getEventBus());
		}
		catch (UnsupportedOperationException e)
		{
			// The notice appears only when no start has been recorded yet, since an unset count
			// reads as 0, so later runs do not repeat it.
			if (preferences.getPrefs(LogonStartPreferences.class).getNumberOfStarts(0) == 0)
			{
				getDialogs().showWithButtonLabel(ResourceUtils.getString(R.string.INFORMATION_TITLE),
						ResourceUtils.getString(R.string.GCM_NOT_SUPPORTED), ResourceUtils.getString(R.string.OK), new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(final DialogInterface dialog, final int id)
							{
								dialog.cancel();
							}
						});
			}
		}
		catch (Exception e)
		{
			// other push registration errors are ignored
		}
	}
}
