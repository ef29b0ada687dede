/*
 * Controller for the start screen's dynamic menu list. On construction it shows an inactivity
 * notice when asked to, then queues the packages the screen needs. These are the what's-new
 * tutorial, the currency package unless a cached copy exists, and the start menu chosen by
 * activation state. export reads the loaded submenus and decides whether to launch the what's-new
 * window. fillItems turns permitted submenus into DynamicListItem rows. close requeues everything
 * when the activation state has changed or the close reason asks for a refresh.
 */
package app.dynamicmenu2;

import app.cache.PackageCache;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menu7.MenuEntry;
import app.preferences.ActivationPreferences;
import app.preferences.LogonStartPreferences;
import app.preferences.TutorialPreferences;
import app.util3.ResourceUtils;
import app.menuaction.WindowDescription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.currency.CurrencyPackage;
import com.dorrebex.android.modules.submenu.SubMenu;
import com.dorrebex.android.modules.submenu.SubmenuPackage;
import com.dorrebex.android.modules.tutorial.TutorialPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DynamicStartDialogController extends BaseListController
{
	/**
	 * Defaults to XML_OFFLINE; when null, packages are queued with pager.addPackage and no
	 * explicit type.
	 */
	@Parameter(name = "COMUNICATION_TYPE")
	public CommunicationType communicationType = CommunicationType.XML_OFFLINE;

	@Inject
	public PackageCache cacheManager;

	public static final String WHATSNEW_ID = "WHATSNEWID";

	public List<SubMenu> submenus;

	/**
	 * The start menu id the queued packages were built for; close compares it with the current
	 * one.
	 */
	public String menuId;
	public PackageInfoImpl<?> packageInfo;

	@Parameter(name = "RUN_FROM_INACTIVITY_MONITOR")
	public boolean runFromInactivityMonitor;

	public DynamicStartDialogController(Bundle extras)
	{
		super(extras);
		showInactivityMessage();
		initPackages();
	}

	@Override
	public Intent createIntent(Context context)
	{
		return null;
	}

	@Override
	public WindowDescription createDataSource()
	{
		return new WindowDescription(3333);
	}

	private static final String ACTIVATED_MODE_MENIU_ID = "EMB_START_MENU_AA";
	private static final String NOT_ACTIVATED_MODE_MENIU_ID = "EMB_START_MENU_BA";

	private String getStartMenuId()
	{
		// An unset activation preference counts as not activated, which selects
		// NOT_ACTIVATED_MODE_MENIU_ID.
		return getPreffer().getPrefs(ActivationPreferences.class).getIsActivated(false) ? ACTIVATED_MODE_MENIU_ID : NOT_ACTIVATED_MODE_MENIU_ID;
	}

	public final void initPackages()
	{
		PackageInfoImpl<?> info = new PackageInfoImpl<>("TU", WHATSNEW_ID);
		// The tutorial package is always requested offline, whatever communicationType holds.
		pager.addPackageWithType(info, CommunicationType.XML_OFFLINE);

		menuId = getStartMenuId();
		packageInfo = new PackageInfoImpl<>("SM", menuId);

		final PackageInfoImpl<?> currency = new PackageInfoImpl<>("CF");

		final CurrencyPackage cacheEntry = (CurrencyPackage) cacheManager.getPackageForUpdate(currency);
		// A cached currency package is pushed into cacheManager as a one-element list instead of
		// being requested again.
		if (cacheEntry == null)
		{
			if (communicationType == null)
			{
				pager.addPackage(currency);
			}
			else
			{
				pager.addPackageWithType(currency, communicationType);
			}
		}
		else
		{
			final List<BankingPackage> items = new ArrayList<BankingPackage>();
			items.add(cacheEntry);
			cacheManager.setPackages(items);
		}

		if (communicationType == null)
		{
			pager.addPackage(packageInfo);
		}
		else
		{
			pager.addPackageWithType(packageInfo, communicationType);
		}
	}

	public final void showInactivityMessage()
	{
		if (runFromInactivityMonitor)
		{
			getDialogManager().showOkMessage(ResourceUtils.getString(R.string.INFORMATION_TITLE), ResourceUtils.getString(R.string.MSG_INACTIVITY2));
		}
	}

	public final void launchWhatsNew()
	{
		eWindowManager.WindowLauncherBuilder winBuilder = eWindowManager.forWindow(261);
		// The tutorial id reaches the launched window under the key PARAMETR.
		winBuilder.putString("PARAMETR", WHATSNEW_ID);
		launchWindow(winBuilder, 1701);
	}

	@Override
	public void export(PackageGetQuery packageGetQuery) throws Exception
	{
		final SubmenuPackage menuPackage = (SubmenuPackage) packageGetQuery.getPackageCache().getPackage(packageInfo);

		try
		{
			// Failures while reading the submenu table are rethrown with code 452. The cast on the
			// line above is outside the try and propagates unchanged. fillItems passes the same 25
			// to isPermitted.
			submenus = menuPackage.getData().getSubMenuTable().atIndex(25);
		}
		catch (Exception e)
		{
			ErrorHandler.rethrow(e, 452);
		}

		loadAdditionalActions();

		/*
		 * Number of application starts
		 */
		LogonStartPreferences preffer = preferences.getPrefs(LogonStartPreferences.class);

		PackageInfoImpl<?> onlineInfo = new PackageInfoImpl<>("TU", WHATSNEW_ID);

		// Runs only when the loaded query holds the tutorial package; otherwise export launches
		// nothing. The window launches when the cached tutorial's token differs from the loaded
		// one. It also launches on the first start while the tutorial is still pending. Example:
		// with no cached tutorial, a start count of 1 and no stored tutorial flag (default true),
		// it launches; on a second start it does not.
		if (packageGetQuery.containsPackage(onlineInfo))
		{
			String token = packageGetQuery.getPackageCache().getPackage("TU", WHATSNEW_ID).getToken();
			TutorialPackage tutorial = (TutorialPackage) cacheManager.getPackageForUpdate(onlineInfo);
			TutorialPreferences tutorialPref = getPreffer().getPrefs(TutorialPreferences.class);

			if (tutorial != null && !token.equals(tutorial.getToken()))
			{

				launchWhatsNew();
			}
			// If first starts and must show tutorial
			// turn on "what's knew page"
			else if (preffer.getNumberOfStarts(1) == 1 && tutorialPref.getNeedToShowTutorial(Boolean.TRUE))
			{
				launchWhatsNew();
			}
		}


	}

	@Override
	public void fillItems(List<BaseListItem> list)
	{
		// The new-action item always comes first; until export has set submenus, it is the only
		// row.
		addNewActionItem(list);
		if (submenus != null)
		{
			for (SubMenu entry : submenus)
			{
				if (entry != null && entry.isPermitted(25))
				{
					DynamicListItem item = new DynamicListItem(getContext(), MenuEntry.wrap(entry));
					list.add(item);
				}
			}
		}
	}

	@Override
	public void close(eActivity.eCloseReason closeReason)
	{
		String currentMenuId = getStartMenuId();
		boolean isSameProfile = menuId.equals(currentMenuId);
		// Every close reason needs a refresh except Without_Refresh and Application_Is_Killed.
		boolean needsRefresh = closeReason != eActivity.eCloseReason.Without_Refresh;
		needsRefresh &= closeReason != eActivity.eCloseReason.Application_Is_Killed;

		// Example: an unchanged activation state with Without_Refresh falls through to
		// super.close, while an activation change rebuilds even then. The rebuild resets the pager
		// and requeues every package, and initPackages replaces packageInfo with a new one for the
		// current id.
		if (!isSameProfile || needsRefresh)
		{
			menuId = currentMenuId;
			packageInfo.setIndex(menuId);
			pager.reset();
			initPackages();
			onStackChanged(true);
		}
		else
		{
			super.close(closeReason);
		}
	}
}
