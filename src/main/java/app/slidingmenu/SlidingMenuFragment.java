/*
 * Drives the list of sliding-menu entries: taps open the chosen window, popup window-launch
 * messages go through an interceptor, back presses can ask to exit, and closing logs out. The
 * static lastWindowIdentity links these: onItemClick records the last entry chosen, and
 * onBackPressed only offers the exit question while that window is still shown. Most paths cast
 * getActivity() to MobileBankingFragmentActivity, so the fragment must be attached to one. The
 * menu counts as enabled only while the app's session is active.
 */
package app.slidingmenu;

import app.auth.AuthService;
import app.certificate.CommunicationHandler;
import app.core.ConfigAccess;
import app.error2.ErrorHandler;
import app.communication2.CommunicationContext;
import app.navigation.BackHandler;
import app.activity.IdProvider;
import app.window2.WindowInterceptors;
import app.ui.util.WindowLauncher;
import app.dynamiclist.DynamicListFragment;
import app.menu7.MenuEntry;
import app.dynamicmenu.PopupMessage;
import app.monitor.WindowAction;
import app.monitor.WindowResolverService;
import app.util3.ResourceUtils;
import app.session.ProfileManager;
import app.config5.SlidingMenuConfig;
import app.protocol.ActivityWindowLauncher;
import app.protocol.WindowDefinition;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.ui.slidingmenu.SlidingMenuController;

import javax.inject.Inject;

public class SlidingMenuFragment<T extends SlidingMenuController> extends DynamicListFragment<T> implements BackHandler {
    /**
     * Used only by the logout callbacks, which switch it back to server communication.
     */
    @Inject
    public ProfileManager sessionInfo;
    /**
     * Static, so it is shared by every instance; it holds the window id and parameter of the last
     * entry taken as a real navigation, and is null until then.
     */
    public static Pair<String, String> lastWindowIdentity;

    @Override
    public ActivityController createControllerFromArguments(Bundle arguments) {
        return new SlidingMenuController(arguments);
    }

    @Override
    public int getMenuResId() {
        return 7201;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag goes in before super.onCreate so the base class already sees it; getArguments()
        // must not be null here.
        if (isSlidingMenuEnabled()) {
            getArguments().putBoolean("IS_SLIDING_MENU_AVAILABLE", true);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void closeWithReason(eActivity.eCloseReason reason) {
        // The close reason is ignored: every close starts a logout, and a failure to start it is
        // shown with code 5005 instead of being thrown.
        try {
            performLogout();
        } catch (Exception e) {
            ErrorHandler.show(e, 5005);
        }
    }

    public Pair<String, String> getCurrentWindowIdentity() {
        MobileBankingFragmentActivity activity = (MobileBankingFragmentActivity)getActivity();
        if (activity != null) {
            return activity.getWindowIdAndParameter();
        }

        return null;
    }

    public void performLogout() throws Exception {
        AuthService.getInstance().logout(new CommunicationHandler(getController(), getController()) {

            @Override
            public void onSuccess(CommunicationContext event)
                throws Exception {
                pendingCount--;
                getWindowHost(SlidingMenuFragment.this).sendMessage(1);
                eMobileBankingApp.getInstance().refreshSession(false);
                eMobileBankingApp.instance.startInactivityMonitor();
                eMobileBankingApp.instance.logoutCleanup();
                eMobileBankingApp.instance.resetState();
                sessionInfo.setCommunicationType(CommunicationType.SERVER);
            }

            @Override
            public void onFinish(CommunicationContext event)
                throws Exception {
                // Runs the handler's own finish work first, then the same session reset as
                // onSuccess.
                super.onFinish(event);
                eMobileBankingApp.getInstance().refreshSession(false);
                eMobileBankingApp.instance.startInactivityMonitor();
                eMobileBankingApp.instance.logoutCleanup();
                eMobileBankingApp.instance.resetState();
                sessionInfo.setCommunicationType(CommunicationType.SERVER);
            }
        });
    }

    /**
     * Despite the name, this only toggles the drawer; the activity stays open.
     */
    public void closeActivity() {
        ((MobileBankingFragmentActivity)getActivity()).toggleDrawer();
    }

    @Override
    public String getCancelMessage() {
        return ResourceUtils.getString(R.string.EXIT_QUESTION);
    }

    public final void handleMenuAction(DynamicMenuItemActionType actionType) {
        ConfigAccess.getConfigByClass(SlidingMenuConfig.class);
        closeActivity();
    }

    public boolean isSlidingMenuEnabled() {
        return eMobileBankingApp.getInstance().isSessionActive();
    }

    @Override
    public void forwardWindowMessage(PopupMessage msg) {
        WindowResolverService resolver = (WindowResolverService)((MobileBankingFragmentActivity)getActivity()).getService("WINDOW_RESOLVER_SERVICE");
        eWindowManager.WindowLauncherBuilder builder = (eWindowManager.WindowLauncherBuilder)msg.getBundle().get("BUNDLE_WINDOW_LAUNCHER");
        builder.setRequestCode(7201);
        eWindowIntent winIntent = builder.build();
        String stringId = Integer.toString(winIntent.getWindowId());
        WindowAction windowAction = resolver.get(stringId);
        if (containsWindowId(stringId)) {
            builder.putExtra("SLIDING_MENU_ENABLED", Boolean.TRUE);
        }

        WindowDefinition winDef = null;
        // Only activity launchers yield a definition; for any other action, or none, the
        // interceptor gets a null winDef.
        if (windowAction instanceof ActivityWindowLauncher) {
            ActivityWindowLauncher launcher = (ActivityWindowLauncher)windowAction;
            launcher.prepareParameters(winIntent);
            winDef = launcher.getDefinition();
        }
        WindowInterceptors interceptor = getWindowInterceptor();

        try {
            // A true result means the interceptor took over, so no window is opened and the base
            // class never sees the message.
            if (interceptor.intercept((MobileBankingFragmentActivity)getActivity(), winIntent, winDef)) {
                return;
            }
            // With an active session, window -6 is opened with CLEAR_TOP; without one, the
            // sliding-menu window is opened. Either way the base class then handles the message.
            if (eMobileBankingApp.getInstance().isSessionActive()) {
                eWindowManager.WindowLauncherBuilder dialogBuilder = eWindowManager.forWindow(-6);
                dialogBuilder.addFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                WindowLauncher.startFromFragment(dialogBuilder, this);
                super.forwardWindowMessage(msg);
            } else {
                openSlidingMenuWindow();
                super.forwardWindowMessage(msg);
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 6010);
        }
    }

    public void openSlidingMenuWindow() {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(3333);
        builder.addFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        SlidingMenuController controller = getController();
        controller.launchWindow(builder, 108128);
    }

    /**
     * Left empty, without calling super, so this fragment adds no options menu items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object listItem = parent.getItemAtPosition(position);

        if (listItem instanceof MenuEntry) {
            MenuEntry newMenuItem = (MenuEntry)listItem;
            String newWindowId = newMenuItem.getWindowId();
            // A null parameter becomes an empty string so isDifferentWindow can compare it with
            // equals.
            String newParameter = newMenuItem.getParameter() == null ? "" : newMenuItem.getParameter();

            // Runs first, so the drawer toggles even when the tap targets the window already
            // shown.
            handleMenuAction(newMenuItem.getActionType());

            Pair<String, String> currentWindowIdentity = getCurrentWindowIdentity();
            // The tapped entry goes first, then the shown window; tapping the window already shown
            // only toggles the drawer.
            if (isDifferentWindow(newWindowId, newParameter, currentWindowIdentity.first, currentWindowIdentity.second)) {
                // Entries that do nothing or lack the click capability still reach
                // super.onItemClick but leave lastWindowIdentity unchanged.
                if (!newMenuItem.getActionType().equals(DynamicMenuItemActionType.DO_NOTHING) &&
                        newMenuItem.isAvailableFor(Capability.MENU_ITEM_CLICK)) {
                    lastWindowIdentity = Pair.create(newWindowId, newParameter);
                }
                super.onItemClick(parent, view, position, id);
            }

        } else if (listItem instanceof BaseObject) {
            closeActivity();
            super.onItemClick(parent, view, position, id);
        }
    }

    /**
     * Returns false only when windowId is non-null, equals currentWindowId, and the parameters are
     * exactly equal. Example: ("12", "") against ("12", "") gives false; ("12", "") against ("12",
     * null) gives true. currentWindowParameterId must not be null once the ids match.
     */
    public boolean isDifferentWindow(final String currentWindowId, final String currentWindowParameterId, String windowId,
            String parameter) {
        if (windowId != null && windowId.equals(currentWindowId)) {
            if (currentWindowParameterId.equals(parameter)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when either identity is unknown, so before any recorded tap the check in
     * onBackPressed passes. Example: shown ("5", "a") and last ("5", "b") gives false.
     */
    public boolean isCurrentWindowSelected() {
        Pair<String, String> currentIdentity = getCurrentWindowIdentity();
        if (lastWindowIdentity != null && currentIdentity != null) {
            return currentIdentity.first.equals(lastWindowIdentity.first) &&
                    currentIdentity.second.equals(lastWindowIdentity.second);

        }
        return true;
    }

    public Fragment findCurrentFragment() {
        // The fragment tag is the activity's menu resource id written as a decimal string; the
        // activity must implement IdProvider.
        String currentFragmentTag = Integer.toString(((IdProvider)getActivity()).getMenuResId());
        return getActivity().getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.slidingmenu_simple_list;
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed, with an exit question, only when the session is active and the shown
        // fragment matches a menu item and is the last chosen window; false lets the caller handle
        // it.
        if (hasController() && isSlidingMenuEnabled()) {
            Fragment currentFragment = findCurrentFragment();
            SlidingMenuController controller = getController();
            if (currentFragment != null && controller.hasMatchingItem(currentFragment)
                    && isCurrentWindowSelected()) {
                ConfigAccess.getConfigByClass(SlidingMenuConfig.class);
                showCloseConfirmation(eActivity.eCloseReason.Back_Button_Clicked);
                return true;
            }
        }
        return false;
    }

    public final boolean isSameWindow(Fragment fragment) {
        // The tag must be a decimal number, or parseInt throws NumberFormatException; the same
        // holds for the default item's window id.
        int id = Integer.parseInt(fragment.getTag());
        Bundle arguments = fragment.getArguments();
        String param = "";
        if (arguments != null && arguments.getString("PARAMETR") != null) {
            param = arguments.getString("PARAMETR");
        }

        MenuEntry defaultItem = getController().findClickableItem();
        int idDefaultItem = Integer.parseInt(defaultItem.getWindowId());
        String paramDefaultItem = "";
        if (defaultItem.getParameter() != null) {
            paramDefaultItem = defaultItem.getParameter();
        }

        // Ids must match exactly, while parameters ignore case and a missing one counts as empty.
        // Example: tag "42" with parameter "abc" against default item "42" / "ABC" gives true.
        return id == idDefaultItem && param.equalsIgnoreCase(paramDefaultItem);
    }

    public boolean containsWindowId(String idString) {
        // Linear scan with exact, case-sensitive matching; an empty id list gives false.
        for (String id : getController().getWindowItemIds()) {
            if (id.equals(idString)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Static so the anonymous logout handler, where this means the handler, can reach the
     * fragment's controller field.
     */
    public static ActivityController getWindowHost(SlidingMenuFragment fragment) {
        return fragment.controller;
    }
}
