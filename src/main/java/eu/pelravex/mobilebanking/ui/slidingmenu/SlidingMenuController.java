/*
 * Drives the sliding menu list. It decides from the slidingMenuAvailable parameter and the session
 * state whether the menu is disabled, offline or online, asks the pager for the matching menu
 * package, and turns the returned package into the item list. applyParameters sets the mode and
 * queues the request, and onPackagesUpdated later reads the answer through the same menuPackage
 * field. When this is the main menu, onPackagesUpdated then opens the first clickable window
 * entry. Launching an entry and matching an open fragment back to an entry both use the entry's
 * action parameter as the window id and its icon as the PARAMETR argument.
 */
package eu.pelravex.mobilebanking.ui.slidingmenu;

import app.authorization.hello.HelloAuthorizationHandler;
import app.cache.PackageCache;
import app.certificate.CancelHandler;
import app.communication2.CommunicationContext;
import app.config5.SlidingMenuConfig;
import app.core.ConfigAccess;
import app.dynamiclist.ListLogic;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menu7.MenuEntry;
import app.menuaction.WindowDescription;
import app.offline.IndexedPackageInfo;
import app.preferences.ActivationPreferences;
import app.slidingmenu.SlidingMenuFragment;
import app.slidingmenu.SlidingMenuHeaderItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.currency.CurrencyPackage;
import com.dorrebex.android.modules.menu.MenuPackage;
import com.dorrebex.android.modules.submenu.SubmenuPackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.ePackageCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SlidingMenuController extends ListLogic {
    public static final String ARG_IS_MAIN_MENU = "IS_MAIN_MENU";

    /**
     * Read once when the controller is created; updateMenuMode reuses this snapshot, so a later
     * change of session state affects the mode only if this field is set again.
     */
    public boolean IS_ONLINE = eMobileBankingApp.getInstance().isSessionActive();
    public SlidingMenuMode menuMode;

    @Parameter(name = "IS_SLIDING_MENU_AVAILABLE", required = false)
    public boolean slidingMenuAvailable;

    @Parameter(name = ARG_IS_MAIN_MENU, required = false)
    public boolean isMainMenu;

    /**
     * Dereferenced by ensureCurrencyPackage, so it must be injected before applyParameters runs in
     * offline mode.
     */
    @Inject public PackageCache packageManager;

    /**
     * Set by applyParameters to the package requested for the current mode, then used by
     * onPackagesUpdated to find that package in the update map.
     */
    public IndexedPackageInfo menuPackage;

    public SlidingMenuController(Bundle aArgBundle) {
        super(aArgBundle);

        // Gives the controller a mode before any parameters are applied; applyParameters
        // recomputes it.
        updateMenuMode();

        // If the header request fails, the window is closed with an undefined close reason; a
        // failure while closing is only shown, not rethrown.
        getHandler().setHeader(new CancelHandler(this) {
            @Override
            public void onError(CommunicationContext aEvent) {
                try {
                    SlidingMenuController.this.processMessage(new CloseMessage(eActivity.eCloseReason.Not_Defined));
                } catch (Exception e) {
                    ErrorHandler.show(e, 108115);
                }
            }
        });
    }

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(7201);
    }

    @Override
    public BaseListItem createHeaderItem(MenuEntry menuItem) {
        SlidingMenuHeaderItem headerItem = new SlidingMenuHeaderItem(getHost().getContext(), null);
        headerItem.leftText = menuItem.getName();
        return headerItem;
    }

    public eWindowManager.WindowLauncherBuilder buildWindowLauncher(MenuEntry item) {
        final String informationId = item.getLabel();
        final String parameter = item.getIcon();
        // The action parameter must be a decimal integer, otherwise parseInt throws
        // NumberFormatException; for example "42" opens window 42.
        final int windowId = Integer.parseInt(item.getActionParameter());

        // Stores the window id and icon in a static field shared by all instances.
        SlidingMenuFragment.lastWindowIdentity = Pair.create(String.valueOf(windowId), parameter);

        eWindowManager.WindowLauncherBuilder windowLauncher = eWindowManager.forWindow(windowId);
        windowLauncher.putString2("INFORMATION_ID", informationId);
        // The entry's icon is passed as the PARAMETR argument, which matchesFragment later
        // compares against.
        windowLauncher.putString2("PARAMETR", parameter);
        windowLauncher.putInt2("ITEM_TYPE", ObjectType.SUB_MENU.ordinal());
        return windowLauncher;
    }

    public void openDefaultItem() {
        ConfigAccess.getConfigByClass(SlidingMenuConfig.class);
        // Only the main menu opens an entry automatically.
        if (isMainMenu) {
            MenuEntry item = findClickableItem();
            if (item != null) {
                final eWindowManager.WindowLauncherBuilder windowLauncherBuilder = buildWindowLauncher(item);
                launchWindow(windowLauncherBuilder, 5413);
                // Overwrites the identity set in buildWindowLauncher with the unparsed action
                // parameter, so "042" stays "042" rather than becoming "42".
                SlidingMenuFragment.lastWindowIdentity = new Pair<>(item.getActionParameter(), item.getIcon());
            }
        }
    }

    public MenuEntry findClickableItem() {
        // Returns the first entry in list order that opens a window and allows clicks; items must
        // already be loaded here.
        for (int index = 0; index < items.size(); index++) {
            MenuEntry menuItem = MenuEntry.wrap(items.get(index));
            if ((menuItem.getActionType() == DynamicMenuItemActionType.SHOW_WINDOW)
                    && menuItem.isAvailableFor(Capability.MENU_ITEM_CLICK))
                return menuItem;
        }
        return null;
    }

    /**
     * Collects the action parameters of window and offline entries in list order, duplicates
     * included; the result is empty when items is null.
     */
    public List<String> getWindowItemIds() {
        List<String> windowItemIds = new ArrayList<String>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MenuEntry menuItem = MenuEntry.wrap(items.get(i));
                if (menuItem.getActionType() == DynamicMenuItemActionType.SHOW_WINDOW
                        || menuItem.getActionType() == DynamicMenuItemActionType.OFFLINE) {
                    windowItemIds.add(menuItem.getActionParameter());
                }
            }
        }
        return windowItemIds;
    }

    public SlidingMenuMode getMenuMode() {
        return menuMode;
    }

    public String getStartMenuName() {
        //zwrot "EMB_START_MENU_AA" lub "EMB_START_MENU_BA"
        if (getPreffer().getPrefs(ActivationPreferences.class).getIsActivated(Boolean.FALSE)) {
            return "EMB_START_MENU_AA";
        } else
            return "EMB_START_MENU_BA";
    }

    public void loadMenuData() {
        try {
            // Starts the hello exchange with no extra data; a failure is shown through
            // ErrorHandler and the method returns normally.
            new HelloAuthorizationHandler(this).sendHello(null);
        } catch (Exception e) {
            ErrorHandler.show(e, 53);
        }

    }
    public boolean matchesFragment(MenuEntry item, Fragment fragment) {
        DynamicMenuItemActionType itemActionType = item.getActionType();
        // Only window and offline entries can match; all other action types return false.
        if (itemActionType == DynamicMenuItemActionType.SHOW_WINDOW || itemActionType == DynamicMenuItemActionType.OFFLINE) {
            // Matching is by tag, so a fragment matches only if it was added with the entry's
            // action parameter as its tag.
            if (!fragment.getTag().equals(item.getActionParameter())) {
                return false;
            }
            // A missing icon and a missing PARAMETR argument both count as "", so an entry with no
            // icon matches a fragment launched without a parameter.
            String param = item.getIcon() == null ? "" : item.getIcon();
            Bundle fragmentArgs = fragment.getArguments();
            String fragmentParam = fragmentArgs != null && fragmentArgs.getString("PARAMETR")
                    != null ? fragmentArgs.getString("PARAMETR") : "";
            if (!param.equals(fragmentParam)) {
                return false;
            }
            return true;
        }
        return false;

    }

    public boolean hasMatchingItem(Fragment fragment) {
        for (Object menuItem : items) {
            if (matchesFragment(MenuEntry.wrap(menuItem), fragment)) {
                return true;
            }
        }
        return false;
    }

    public final void ensureCurrencyPackage() {
        final PackageInfoImpl<CurrencyPackage> pi = new PackageInfoImpl<CurrencyPackage>("CF");

        CurrencyPackage cp = (CurrencyPackage) packageManager.getPackageForUpdate(pi);

        // If nothing is cached, the package is queued on the pager for the next query; otherwise
        // the cached package is handed back to setPackages as a one-element list.
        if (cp == null) {
            pager.addPackage(pi);
        } else {
            List<BankingPackage> packagesToUpdate = new ArrayList<BankingPackage>();
            packagesToUpdate.add(cp);
            packageManager.setPackages(packagesToUpdate);
        }
    }
    public void setMenuMode(SlidingMenuMode aMode) {
        menuMode = aMode;
    }

    public void updateMenuMode() {
        // Example: available and online gives ENABLED_ONLINE, available and offline gives
        // ENABLED_OFFLINE, and not available gives DISABLED whatever the session state.
        SlidingMenuMode menuMode = SlidingMenuMode.DISABLED;
        if (slidingMenuAvailable && IS_ONLINE) {
            menuMode = SlidingMenuMode.ENABLED_ONLINE;
        } else if (slidingMenuAvailable && !IS_ONLINE) {
            menuMode = SlidingMenuMode.ENABLED_OFFLINE;
        }
        setMenuMode(menuMode);
    }

    @Override
    public void onPackagesUpdated(ePackageCache.ePackageMap aPackageMap) throws Exception {
        // A map without the requested menu package leaves items unchanged, but the default item is
        // still opened below.
        if (aPackageMap.containsInfo2(menuPackage)) {

            // zczytaj pakiet menu
            BankingPackage menuPackageInfo = aPackageMap.getPackage(menuPackage);

            // The cast follows the package requested for the mode in applyParameters:
            // SubmenuPackage for offline, MenuPackage for online. In DISABLED mode dataSource
            // keeps its previous value.
            switch (getMenuMode()) {
                case ENABLED_OFFLINE:
                    dataSource = ((SubmenuPackage) menuPackageInfo).getData().getSubMenuTable();
                    break;
                case ENABLED_ONLINE:
                    dataSource = ((MenuPackage) menuPackageInfo).getData().getMenuTable();
                    break;
            }

            // wyciągnij dane z odpowiedniego źródła
            if (this.dataSource != null) {
                items = dataSource.atIndex(25);
            }
        }

        // Runs on every update, so each delivery opens the first clickable entry again when this
        // is the main menu.
        openDefaultItem();
    }
    @Override
    public boolean applyParameters(Bundle aArgsToUpdate) {
        // The mode is recomputed first because the packages queued below depend on it.
        updateMenuMode();
        pager.reset();
        switch (getMenuMode()) {
            case ENABLED_OFFLINE:
                // Offline mode uses XML offline communication and requests the start menu by name;
                // the currency package is queued before the menu package.
                pager.setCommunicationType(CommunicationType.XML_OFFLINE);
                menuPackage = new IndexedPackageInfo("SM", getStartMenuName());
                ensureCurrencyPackage();
                pager.addPackage(menuPackage);
                break;
            case ENABLED_ONLINE:
                menuPackage = new IndexedPackageInfo("MN");
                pager.addPackage(menuPackage);
                break;
        }
        // The refresh runs even in DISABLED mode, when no menu package was added; errors are
        // shown, and the method returns true in every case.
        try {
            pager.refreshQuery(false);
        } catch (Exception e) {
            ErrorHandler.show(e, 108128);
        }
        return true;
    }

    public enum SlidingMenuMode {
        DISABLED, ENABLED_OFFLINE, ENABLED_ONLINE;
    }
}
