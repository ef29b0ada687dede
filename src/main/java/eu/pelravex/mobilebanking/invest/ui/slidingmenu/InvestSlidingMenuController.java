/*
 * Builds the invest sliding menu as a list of MenuEntry rows loaded from server packages.
 * applyParameters picks the package for the current mode and queues it on the pager together with
 * the currency package. When packages arrive, onPackagesUpdated wraps the returned menu table into
 * menuItems, and fillItems turns those entries into header or item rows. After each update, a
 * controller opened as the main menu launches its default entry's window and records it in
 * InvestSlidingMenuFragment.lastWindowKey. The fields menuMode, packageInfo and menuItems carry
 * state between these calls.
 */
package eu.pelravex.mobilebanking.invest.ui.slidingmenu;

import app.actions3.WindowDescription;
import app.certificate.CancelHandler;
import app.cache.PackageCache;
import app.communication2.CommunicationContext;
import app.config5.SlidingMenuConfig;
import app.core.ConfigAccess;
import app.dynamiclist.BaseListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menu7.MenuEntry;
import app.preferences.ActivationPreferences;
import app.session.ProfileManager;
import app.slidingmenu2.InvestSlidingMenuFragment;
import app.slidingmenu2.SlidingMenuHeaderListItem;
import app.slidingmenu2.SlidingMenuItemListItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.currency.CurrencyPackage;
import com.dorrebex.android.modules.menu.MenuData;
import com.dorrebex.android.modules.menu.MenuPackage;
import com.dorrebex.android.modules.submenu.SubmenuData;
import com.dorrebex.android.modules.submenu.SubmenuPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.data.ePackageCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvestSlidingMenuController extends BaseListController {

	/**
	 * Selects which package the menu is loaded from: ENABLED_ONLINE reads a MenuPackage,
	 * ENABLED_OFFLINE reads a SubmenuPackage over offline XML communication, and DISABLED queues
	 * no menu package.
	 */
	public enum SlidingMenuMode {
		DISABLED,
		ENABLED_OFFLINE,
		ENABLED_ONLINE
	}

	public static final String MAIN_MENU_PARAM = "IS_MAIN_MENU";

	/**
	 * Read from the MAIN_MENU_PARAM argument; while false, openMainWindow launches nothing.
	 */
	@Parameter(name = MAIN_MENU_PARAM, required = false)
	public boolean isMainMenu;

	@Inject
	public PackageCache packageCache;

	public SlidingMenuMode menuMode;

	@Inject
	public ProfileManager menuSettings;
	/**
	 * Set by applyParameters; onPackagesUpdated replaces menuItems only when the update map
	 * contains this same info.
	 */
	public PackageInfoImpl packageInfo;
	/**
	 * Null until the first update that carries the requested menu package.
	 */
	public List<MenuEntry> menuItems;

	/**
	 * When true, fillItems also shows entries that lack the MENU_ITEM_LIST capability.
	 */
	public boolean showAllItems = false;

	public InvestSlidingMenuController(Bundle aSavedInstanceState) {
		super(aSavedInstanceState);
		updateMenuMode();

		// On a communication error the controller closes its window with an undefined close
		// reason; an exception while closing is reported instead of thrown.
		getHandler().setHeader(new CancelHandler(this) {

			@Override
			public void onError(CommunicationContext aContext) {
				try {
					InvestSlidingMenuController.this.processMessage(new CloseMessage(eActivity.eCloseReason.Not_Defined));
				} catch (Exception e) {
					ErrorHandler.show(e, 108115);
				}
			}

		});
	}

	private BaseListItem createHeaderItem(MenuEntry menuItem) {
		return new SlidingMenuHeaderListItem(getHost().getContext(), menuItem.getName());
	}

	private BaseListItem createMenuItem(MenuEntry dynamicMenu) {
		return new SlidingMenuItemListItem(getHost().getContext(), dynamicMenu);
	}

	/**
	 * Menus, online and offline, also load the currency data. A cached copy is pushed back into the
	 * cache; otherwise the package is queued on the loader with the menu package.
	 */
	private void loadCurrencyPackage() {
		PackageInfoImpl packageInfo = new PackageInfoImpl("CF");
		CurrencyPackage packageFromCache = (CurrencyPackage) packageCache.getPackageForUpdate(packageInfo);
		if (packageFromCache != null) {

			ArrayList<BankingPackage> packages = new ArrayList<>();
			packages.add(packageFromCache);
			packageCache.setPackages(packages);
		} else {
			pager.addPackage(packageInfo);
		}
	}

	@Override
	public app.menuaction.WindowDescription createDataSource() {
		return new app.menuaction.WindowDescription(7201);
	}

	@Override
	public Intent createIntent(Context aContext) {
		return null;
	}

	/**
	 * Targets the window whose id is the entry's action parameter and passes its label as
	 * INFORMATION_ID and its icon value as PARAMETR. A non-numeric action parameter makes parseInt
	 * throw NumberFormatException. The (view id, icon) pair is recorded as the last window key
	 * before the builder is returned.
	 */
	public eWindowManager.WindowLauncherBuilder buildWindowLauncher(MenuEntry item) {
		String informationId = item.getLabel();
		String parameter = item.getIcon();
		int viewId = Integer.parseInt(item.getActionParameter());

		InvestSlidingMenuFragment.lastWindowKey = Pair.create(String.valueOf(viewId), parameter);
		eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(viewId);

		windowLauncherBuilder.putString2("INFORMATION_ID", informationId);
		windowLauncherBuilder.putString2("PARAMETR", parameter);
		windowLauncherBuilder.putInt2("ITEM_TYPE", ObjectType.SUB_MENU.ordinal());
		return windowLauncherBuilder;
	}

	/**
	 * Returns the first entry that both opens a window and allows clicks, or null when none does.
	 */
	public MenuEntry findShowWindowItem() {
		for (MenuEntry item : menuItems) {
			boolean isShowWindow = item.getActionType() == DynamicMenuItemActionType.SHOW_WINDOW;
			boolean isClickable = item.isAvailableFor(Capability.MENU_ITEM_CLICK);
			if (isShowWindow && isClickable) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Prefers the entry whose action parameter is exactly "7"; for example, parameters "3", "7"
	 * select the second entry. Otherwise it falls back to the first clickable SHOW_WINDOW entry,
	 * and returns null when no items are loaded.
	 */
	public MenuEntry findDefaultItem() {
		String defaultViewId = Integer.toString(7);
		if (menuItems == null)
			return null;
		for (MenuEntry item : menuItems) {
			if (defaultViewId.equals(item.getActionParameter()))
				return item;
		}
		return findShowWindowItem();
	}

	public List<MenuEntry> getMenuItems() {
		return menuItems;
	}

	/**
	 * Collects the action parameters of SHOW_WINDOW and OFFLINE entries in menu order, keeping
	 * duplicates. The result is empty when no items are loaded.
	 */
	public List<String> getVisibleItemIds() {
		ArrayList<String> result = new ArrayList<String>();
		if (menuItems != null)
			for (int i = 0; i < menuItems.size(); i++) {
				MenuEntry item = menuItems.get(i);
				if (item.getActionType() == DynamicMenuItemActionType.SHOW_WINDOW || item.getActionType() == DynamicMenuItemActionType.OFFLINE)
					result.add(item.getActionParameter());
			}
		return result;
	}

	public SlidingMenuMode getMenuMode() {
		return menuMode;
	}

	/**
	 * Chooses the start-menu key from the stored activation flag, treating a missing flag as not
	 * activated.
	 */
	public String getStartMenuKey() {
		ActivationPreferences photoPreferences = getPreffer().getPrefs(ActivationPreferences.class);
		boolean isActivated = photoPreferences.getIsActivated(false);
		if (isActivated) {
			return "EMB_START_MENU_AA";
		} else {
			return "EMB_START_MENU_BA";
		}
	}

	/**
	 * An entry matches when it opens a window, its action parameter equals the view id, and its
	 * icon equals the index value, with a null icon counted as "". For example, an entry
	 * (SHOW_WINDOW, "12", null) matches view "12" with index "" but not with index "A".
	 */
	public boolean matchesItem(MenuEntry item, WindowDescription description) {
		DynamicMenuItemActionType actionType = item.getActionType();
		boolean shouldOpen = actionType == DynamicMenuItemActionType.SHOW_WINDOW || actionType == DynamicMenuItemActionType.OFFLINE;
		if (!shouldOpen || !description.getViewIdentifier().equals(item.getActionParameter()))
			return false;
		return TextUtils.equals(description.getIndexValue(), (item.getIcon() == null) ? "" : item.getIcon());
	}

	public boolean containsMatchingItem(WindowDescription description) {
		for (MenuEntry item : menuItems) {
			if (matchesItem(item, description))
				return true;
		}
		return false;
	}

	/**
	 * Stores the raw action parameter, whereas buildWindowLauncher stores the parsed integer. A
	 * parameter "07" therefore ends up here as "07", after buildWindowLauncher had stored "7".
	 */
	public void openMainWindow() {
		ConfigAccess.getConfigByClass(SlidingMenuConfig.class);
		if (isMainMenu) {
			MenuEntry initialItem = findDefaultItem();
			if (initialItem != null) {
				eWindowManager.WindowLauncherBuilder launcherBuilder = buildWindowLauncher(initialItem);
				launchWindow(launcherBuilder, 5413);
				InvestSlidingMenuFragment.lastWindowKey = new Pair<String, String>(initialItem.getActionParameter(), initialItem.getIcon());
			}
		}
	}

	public void setMenuMode(SlidingMenuMode aMode) {
		menuMode = aMode;
	}

	/**
	 * ENABLED_ONLINE when the profile manager has a profile, DISABLED otherwise.
	 */
	public void updateMenuMode() {
		SlidingMenuMode mode = SlidingMenuMode.DISABLED;
		mode = menuSettings.hasProfile() ? SlidingMenuMode.ENABLED_ONLINE : mode;
		setMenuMode(mode);
	}

	/**
	 * Rows follow whatever addNewActionItem adds. HEADER entries become header rows, and entries
	 * of every other action type become item rows.
	 */
	@Override
	public void fillItems(List<BaseListItem> adapterList) {
		addNewActionItem(adapterList);
		if (this.menuItems != null) {
			for (MenuEntry item : menuItems) {
				if (!showAllItems && !item.isAvailableFor(Capability.MENU_ITEM_LIST))
					continue;
				BaseListItem listItem = null;
				switch (item.getActionType()) {
					case HEADER:
						listItem = createHeaderItem(item);
						break;
					default:
						listItem = createMenuItem(item);
						break;
				}
				adapterList.add(listItem);
			}
		}
	}

	@Override
	public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception {
		// An update without the requested menu package leaves menuItems unchanged but still
		// reaches openMainWindow below.
		if (aPackageMap.containsInfo2(packageInfo)) {
			BankingPackage pack = aPackageMap.getPackage(packageInfo);

			// The package is cast to match the mode, so a package of the other type would throw
			// ClassCastException. DISABLED mode leaves menuItems unchanged.
			switch (getMenuMode()) {
				case ENABLED_ONLINE:
					MenuPackage menuPack = (MenuPackage) pack;
					MenuData submenuData = menuPack.getData();
					TableImpl mTable = (TableImpl) submenuData.getMenuTable().atIndex(25);
					menuItems = MenuEntry.wrapAll(mTable);
					break;
				case ENABLED_OFFLINE:
					SubmenuPackage submenuPackage = (SubmenuPackage) pack;
					SubmenuData data = submenuPackage.getData();
					TableImpl submenuTable = (TableImpl) data.getSubMenuTable().atIndex(25);
					menuItems = MenuEntry.wrapAll(submenuTable);
					break;
			}
		}
		// Runs on every update, so the default window is launched again each time packages refresh
		// while isMainMenu is true.
		openMainWindow();
	}

	/**
	 * Resets the pager and queues the currency package before the menu package for the current
	 * mode. It then refreshes, reports any refresh exception instead of throwing it, and always
	 * returns true.
	 */
	@Override
	public boolean applyParameters(android.os.Bundle aArgsToUpdate) {
		updateMenuMode();
		pager.reset();
		switch (getMenuMode()) {
			case ENABLED_OFFLINE:
				// Offline mode switches the pager to offline XML and selects the submenu by the
				// start-menu key.
				pager.setCommunicationType(CommunicationType.XML_OFFLINE);
				packageInfo = new PackageInfoImpl("SM", getStartMenuKey());
				loadCurrencyPackage();
				pager.addPackage(packageInfo);
				break;
			case ENABLED_ONLINE:
				packageInfo = new PackageInfoImpl("MN");
				loadCurrencyPackage();
				pager.addPackage(packageInfo);
				break;
		}
		try {
			pager.refreshQuery(false);
		} catch (Exception e) {
			ErrorHandler.show(e, 108128);
		}
		return true;
	};

}
