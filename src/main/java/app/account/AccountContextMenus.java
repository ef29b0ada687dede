/*
 * Builds the context menu for one account. populateContextMenu sets the header to the account name
 * and stores the cache in the static cacheManager. It then calls each add method in turn, and each
 * adds its item only when the account's capability, the device or the number of accounts allows
 * it. Every item's click listener either launches a window through the controller with the
 * account's object id, or passes the account number to IntentLauncher. openDetails and openHistory
 * are also used by the list row's tap handler, so they repeat the capability check and show an
 * alert when it fails.
 */
package app.account;

import app.cache.PackageCache;
import app.request.AccountPackageRequest;
import app.util3.IntentLauncher;
import app.util3.ResourceUtils;

import android.content.pm.PackageManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.account.AccountData;
import com.dorrebex.android.modules.account.AccountPackage;
import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import java.util.List;

public final class AccountContextMenus {
    /**
     * Item ids passed to Menu.add; each add method uses its own value from 300 to 307, so click
     * handling can tell the items apart by id.
     */
    public static final int MENU_HISTORY = 300;
    public static final int MENU_LOCAL_TRANSFER = 301;
    public static final int MENU_INTERNAL_TRANSFER = 302;
    public static final int MENU_BLOCKED_TRANSACTIONS = 303;
    public static final int MENU_DETAILS = 304;
    public static final int MENU_SEND_ACCOUNT_NUMBER_SMS = 305;
    public static final int MENU_SEND_ACCOUNT_NUMBER_EMAIL = 306;
    public static final int MENU_CHANGE_NAME = 307;
    /**
     * Action name that the change-name item sends as PARAMETR to window 268, in the same slot
     * where the transfer items send their own action names.
     */
    public final static String RENAME_PRODUCT_ACTION="EMB_RenameProduct";

    private AccountContextMenus() {
    }

    /**
     * Static and shared by every menu: populateContextMenu overwrites it on each call, and only
     * the fallback in addInternalTransferItem reads it. Calling that method before any
     * populateContextMenu call leaves the fallback with whatever value is held, possibly null.
     */
    public static PackageCache cacheManager;

    /**
     * Adds the history item in group 1 only when the account has the HISTORY capability; the click
     * goes to openHistory, which checks the capability again.
     */
    public static void addHistoryItem(Menu contextMenu, final ActivityController controller, final Account account) {
        if (account.isPermitted(Capability.HISTORY)) {
            contextMenu.add(1, MENU_HISTORY, 0, ResourceUtils.getString3(R.string.ACC_DETAILS_HISTORY_MENU_LABEL))
                    .setOnMenuItemClickListener(
                            new MenuItem.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    openHistory(account, controller);
                                    // Returning true marks the click as consumed; every listener
                                    // in this class does the same.
                                    return true;
                                }
                            }
                    );
        }
    }

    /**
     * Adds the internal-transfer item only when there are at least two accounts and this one may
     * be a transfer source. The list comes from the controller when it is an
     * AccountListController. Any exception, including the ClassCastException for other controller
     * types, switches to the account table in the cached account package.
     */
    public static void addInternalTransferItem(Menu contextMenu, final ActivityController controller, final Account account) {
        List accounts;
        try {
            accounts = ((AccountListController) controller).getAccounts();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback path: the cached package is fetched with a new AccountPackageRequest, so
            // cacheManager must already be set, which populateContextMenu does before calling this
            // method.
            final AccountPackageRequest packageInfo = new AccountPackageRequest();
            final AccountPackage cachedPackage = (AccountPackage) cacheManager.getCachedPackage(packageInfo);
            final AccountData data = cachedPackage.getData();
            accounts = data.getAccountTable();

        }
        // With accounts.size() equal to 1 the item is skipped, so a customer with a single account
        // sees no internal transfer. An AccountListController that has not exported yet holds an
        // empty table, which also skips it.
        if (accounts.size() > 1 && account.isPermitted(Capability.INTERNAL_TRANSFER_SOURCE)) {
            contextMenu.add(100, MENU_INTERNAL_TRANSFER, 0, ResourceUtils.getString3(R.string.ACC_LIST_INTERNAL_TRANSFER_MENU_LABEL))
                    .setOnMenuItemClickListener(
                            new MenuItem.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    // Window 268 takes the action name in PARAMETR and the source
                                    // account's object id in PARAMETR_SECOND; the local-transfer
                                    // and change-name items use the same window with other action
                                    // names.
                                    eWindowManager.WindowLauncherBuilder wlb = eWindowManager.forWindow(268);
                                    wlb.putString2("PARAMETR", "EMB_AccInternalTran_Execute");
                                    wlb.putString2("PARAMETR_SECOND", account.getObjID());
                                    // The request code 6264 belongs to this item only; each
                                    // launchWindow call in this class passes its own code between
                                    // 6261 and 6266.
                                    controller.launchWindow(wlb, 6264);
                                    return true;
                                }
                            }
                    );
        }
    }

    /**
     * Adds the one-off local-transfer item in group 1 when the account may be a local transfer
     * source; unlike the internal transfer it needs no second account.
     */
    public static void addLocalTransferItem(Menu contextMenu, final ActivityController controller, final Account account) {
        if (account.isPermitted(Capability.LOCAL_TRANSFER_SOURCE)) {
            contextMenu.add(1, MENU_LOCAL_TRANSFER, 0, ResourceUtils.getString3(R.string.ACC_DETAILS_LOCAL_TRANSFER_MENU_LABEL))
                    .setOnMenuItemClickListener(
                            new MenuItem.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    eWindowManager.WindowLauncherBuilder wlb = eWindowManager.forWindow(268);
                                    wlb.putString2("PARAMETR", "EMB_AccOneOffTran_Execute");
                                    wlb.putString2("PARAMETR_SECOND", account.getObjID());
                                    controller.launchWindow(wlb, 6265);
                                    return true;
                                }
                            }
                    );
        }
    }

    /**
     * Adds the rename item in group 100, the same group as the internal transfer, when the account
     * has CHANGE_NAME; the click sends RENAME_PRODUCT_ACTION and the account's object id to window
     * 268.
     */
    public static void addChangeNameItem(final Menu contextMenu, final ActivityController controller, final Account account) {
        if (account.isPermitted(Capability.CHANGE_NAME)) {
        	contextMenu.add(100, MENU_CHANGE_NAME, 0, ResourceUtils.getString3(R.string.ACC_LIST_MENU_CHANGE_NAME))
                .setOnMenuItemClickListener(
                    new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            eWindowManager.WindowLauncherBuilder wlb = eWindowManager.forWindow(268);
                            wlb.putString2("PARAMETR",RENAME_PRODUCT_ACTION);
                            wlb.putString2("PARAMETR_SECOND", account.getObjID());
                            controller.launchWindow(wlb, 6261);
                            return true;
                        }
                    }
                );
            
        }
    }

    /**
     * Adds the blocked-transactions item when the capability allows; window 13 receives only the
     * account's object id in PARAMETR, with no action name.
     */
    public static void addBlockedTransactionsItem(Menu contextMenu, final ActivityController controller, final Account account) {
        if (account.isPermitted(Capability.BLOCKED_TRANSACTIONS)) {
            contextMenu.add(1, MENU_BLOCKED_TRANSACTIONS, 0, ResourceUtils.getString3(R.string.ACC_DETAILS_BLOCKED_TRANSACTION_MENU_LABEL))
                    .setOnMenuItemClickListener(
                            new MenuItem.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    eWindowManager.WindowLauncherBuilder wlb = eWindowManager.forWindow(13);
                                    wlb.putString2("PARAMETR", account.getObjID());
                                    controller.launchWindow(wlb, 6263);
                                    return true;
                                }
                            }
                    );
        }
    }

    /**
     * Adds the details item when DETAILS is permitted; the click goes through openDetails, which
     * also serves taps on investment account rows.
     */
    public static void addDetailsItem(Menu contextMenu, final ActivityController controller, final Account account) {
        if (account.isPermitted(Capability.DETAILS)) {
            contextMenu.add(1, MENU_DETAILS, 0, ResourceUtils.getString3(R.string.ACC_LIST_DETAILS_MENU_LABEL)).setOnMenuItemClickListener(
                    new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            openDetails(account, controller);
                            return true;
                        }
                    }
            );
        }
    }

    /**
     * This item depends on the device, not the account: it is added only if the package manager
     * reports the telephony feature, so devices without telephony never show it.
     */
    public static void addSendAccountNumberSmsItem(Menu contextMenu, final ActivityController controller, final Account account) {
        if (controller.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            contextMenu.add(1, MENU_SEND_ACCOUNT_NUMBER_SMS, 0, ResourceUtils.getString3(R.string.ACC_DETAILS_SEND_ACC_NO_MENU_LABEL))
                    .setOnMenuItemClickListener(
                            new MenuItem.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    String number = account.getNumber();
                                    IntentLauncher.composeSms(controller.getContext(), number);
                                    return true;
                                }
                            }
                    );
        }
    }

    /**
     * Added with no capability or device check; the click passes two empty strings and the account
     * number to IntentLauncher.sendEmail.
     */
    public static void addSendAccountNumberEmailItem(Menu contextMenu, final ActivityController controller, final Account account) {
        contextMenu.add(1, MENU_SEND_ACCOUNT_NUMBER_EMAIL, 0, ResourceUtils.getString3(R.string.ACC_LIST_SEND_ACC_NO_EMAIL_MENU_LABEL))
                .setOnMenuItemClickListener(
                        new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                String number = account.getNumber();
                                IntentLauncher.sendEmail(controller.getContext(), "", "", number);
                                return true;
                            }
                        }
                );
    }

    /**
     * All items use order 0, so the order of the add calls below is the order the items appear in.
     * Setting cacheManager must stay before addInternalTransferItem, because that method's
     * fallback reads it.
     */
    public static void populateContextMenu(ContextMenu contextMenu, ActivityController controller, Account account, PackageCache aCacheManager) {
        contextMenu.setHeaderTitle(account.getName());
        cacheManager = aCacheManager;
        addHistoryItem(contextMenu, controller, account);
        addLocalTransferItem(contextMenu, controller, account);
        addInternalTransferItem(contextMenu, controller, account);
        addBlockedTransactionsItem(contextMenu, controller, account);
        addDetailsItem(contextMenu, controller, account);
        addSendAccountNumberSmsItem(contextMenu, controller, account);
        addSendAccountNumberEmailItem(contextMenu, controller, account);
        addChangeNameItem(contextMenu, controller, account);
    }

    /**
     * When DETAILS is permitted, passes the object id and ObjectType.ACCOUNT's ordinal as
     * ITEM_TYPE, the same value AccountDetailsForm returns from getObjectTypeId. Otherwise it
     * shows a caution alert and launches nothing.
     */
    public static void openDetails(Account account, ActivityController controller) {
        if (account.isPermitted(Capability.DETAILS)) {
            eWindowManager.WindowLauncherBuilder wlb = eWindowManager.forWindow(-167);
            wlb.putString2("PARAMETR", account.getObjID());
            wlb.putExtra("ITEM_TYPE", ObjectType.ACCOUNT.ordinal());
            controller.launchWindow(wlb, 6262);
        } else {
            String errorTitle = ResourceUtils.getString3(R.string.CAUTION);
            String errorMessage = ResourceUtils.getString3(R.string.ACC_DETAILS_OPTION_UNAVAILABLE_CAPABILITY);
            controller.getDialogManager().showAlert(errorTitle, errorMessage);
        }
    }

    /**
     * Opens window 11 with the account's object id when HISTORY is permitted. The else branch
     * matters for row taps from AccountListItem, which call this method without checking the
     * capability first.
     */
    public static void openHistory(Account account, ActivityController controller) {
        if (account.isPermitted(Capability.HISTORY)) {
        	eWindowManager.WindowLauncherBuilder wlb = eWindowManager.forWindow(11);
        	wlb.putString2("PARAMETR", account.getObjID());
        	controller.launchWindow(wlb, 6266);
        } else {
            String errorTitle = ResourceUtils.getString3(R.string.CAUTION);
            String errorMessage = ResourceUtils.getString3(R.string.ACC_LIST_HISTORY_UNAVAILABLE);
            controller.getDialogManager().showAlert(errorTitle, errorMessage);
        }
    }
}
