/*
 * Runs the sliding navigation menu: it opens the chosen window, remembers which window was last
 * opened from the menu, and answers back and close by confirming and logging out. onItemClick
 * compares the clicked entry with the host's current window key, a pair of window id and
 * parameter, records lastWindowKey and hands off to openItem, where the injected actionManager
 * visits DynamicMenuItem entries. forwardWindowMessage relaunches windows carried by popup
 * messages, and logout clears session state in its communication callbacks.
 */
package app.slidingmenu2;

import app.actions3.WindowDescriptionImpl;
import app.actions3.WindowDescriptionProvider;
import app.activity.IdProvider;
import app.auth.AuthService;
import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.inactivity2.InactivityMonitor;
import app.menu6.DynamicMenuItem;
import app.menu7.MenuEntry;
import app.monitor.WindowAction;
import app.monitor.WindowResolverService;
import app.protocol.ActivityWindowLauncher;
import app.searchlist.SearchableListFragment;
import app.session.ProfileManager;
import app.ui.util.WindowLauncher;
import app.util3.ResourceUtils;
import app.action.visitor.DynamicActionVisitor;
import app.drawer.DrawerHelper;
import app.drawer.DrawerListener;

import android.app.NotificationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.MobileBankingFragmentActivity;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.mobilebanking.invest.ui.PlusActivity;
import eu.pelravex.mobilebanking.invest.ui.slidingmenu.InvestSlidingMenuController;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.Iterator;

import javax.inject.Inject;

public class InvestSlidingMenuFragment extends SearchableListFragment<InvestSlidingMenuController> implements DrawerListener
{
    /**
     * Static, so it is shared by every instance and outlives fragment recreation; written in
     * onItemClick and compared in isSameWindowAsLast. Null until the first recorded menu click.
     */
    public static Pair<String, String> lastWindowKey;
    @Inject
    public ProfileManager sessionInfo;
    @Inject
    public InactivityMonitor inactivityMonitor;

    private void cancelNotifications()
    {
        NotificationManager notificationManager = (NotificationManager)getActivity().getSystemService("notification");
        if (notificationManager != null)
        {
            notificationManager.cancelAll();
        }
    }

    /**
     * Any action type other than DO_NOTHING toggles the drawer through closeHostActivity;
     * DO_NOTHING leaves the drawer as it is.
     */
    private void handleActionType(DynamicMenuItemActionType actionType)
    {
        if (actionType != DynamicMenuItemActionType.DO_NOTHING)
        {
            closeHostActivity();
        }
    }

    /**
     * True when either key is null, so a missing history does not block the back confirmation.
     * Otherwise the parameters must match, with null and empty counted as equal, and then the ids:
     * last ("10", "") and current ("10", null) give true, while last ("10", "") and current ("10",
     * "A") give false.
     */
    private boolean isSameWindowAsLast()
    {
        Pair<String, String> currentWindowKey = getCurrentWindowKey();
        if(lastWindowKey != null && currentWindowKey != null)
        {
            if((TextUtils.isEmpty(currentWindowKey.second) && TextUtils.isEmpty(lastWindowKey.second)) || TextUtils.equals(currentWindowKey.second, lastWindowKey.second))
            {
                return currentWindowKey.first.equals(lastWindowKey.first);
            }
            else
                return false;
        }
        else
            return true;
    }

    /**
     * Linear scan of the controller's visible item ids; true on the first exact match, false for
     * an empty set or no match.
     */
    public boolean containsWindow(String window)
    {
        Iterator iterator1 = getController().getVisibleItemIds().iterator();

        String accessibleWindowId;
        do
        {
            if (!iterator1.hasNext())
            {
                return false;
            }

            accessibleWindowId = (String)iterator1.next();
        }
        while (!accessibleWindowId.equals(window));

        return true;
    }

    private Fragment findCurrentFragment()
    {
        return getActivity().getSupportFragmentManager().findFragmentByTag(Integer.toString(((IdProvider)getActivity()).getMenuResId()));
    }

    /**
     * Row 0 holding an AdditionalAction runs the default action instead of a menu action;
     * DynamicMenuItem rows are dispatched through a DynamicActionVisitor, and any other item is
     * ignored. Exceptions are reported through ErrorHandler with code 5058 rather than thrown.
     */
    public void openItem(AdapterView<?> parent, View view, int position, long id)
    {
        try
        {
            Object item = parent.getItemAtPosition(position);
            if (position == 0 && (item instanceof AdditionalAction))
            {
                runDefaultAction();
            }
            else if (item instanceof DynamicMenuItem)
            {
                actionManager.accept(new DynamicActionVisitor(this), (DynamicMenuItem)item, getActionProvider());
            }
        }
        catch (Exception e)
        {
            ErrorHandler.show(e, 5058);
        }
    }

    /**
     * The cleanup happens in the callbacks: onSuccess and onFinish both clear the profile, stop
     * this monitor and start the app's, run logoutCleanup, reset the communication type to SERVER
     * and call finishAffinity. Only onSuccess also decrements pendingCount and sends message 1 to
     * the controller.
     */
    public void logout() throws Exception
    {
        AuthService.getInstance().logout(new CommunicationHandler(getController(), getController())
        {
            @Override
            public void onSuccess(CommunicationContext context) throws Exception
            {
                --this.pendingCount;
                InvestSlidingMenuFragment.this.controller.sendMessage(1);
                InvestSlidingMenuFragment.this.sessionInfo.updateProfile(null);
                InvestSlidingMenuFragment.this.inactivityMonitor.stop();
                eMobileBankingApp.getInstance().startInactivityMonitor();
                eMobileBankingApp.instance.logoutCleanup();
                InvestSlidingMenuFragment.this.sessionInfo.setCommunicationType(CommunicationType.SERVER);
                InvestSlidingMenuFragment.this.requireActivity().finishAffinity();
            }

            @Override
            public void onFinish(CommunicationContext context) throws Exception
            {
                super.onFinish(context);
                InvestSlidingMenuFragment.this.sessionInfo.updateProfile(null);
                InvestSlidingMenuFragment.this.inactivityMonitor.stop();
                eMobileBankingApp.getInstance().startInactivityMonitor();
                eMobileBankingApp.instance.logoutCleanup();
                InvestSlidingMenuFragment.this.sessionInfo.setCommunicationType(CommunicationType.SERVER);
                InvestSlidingMenuFragment.this.requireActivity().finishAffinity();
            }
        });
    }

    /**
     * Toggles the drawer on a MobileBankingFragmentActivity or PlusActivity host; any other host,
     * or no host, is left alone.
     */
    public void closeHostActivity()
    {
        if (getActivity() instanceof MobileBankingFragmentActivity)
        {
            ((MobileBankingFragmentActivity)getActivity()).toggleDrawer();
        }
        else if (getActivity() instanceof PlusActivity)
        {
            ((PlusActivity)getActivity()).toggleDrawer();
        }

    }

    @Override
    public ActivityController createControllerFromArguments(Bundle argumentsBundle)
    {
        return new InvestSlidingMenuController(argumentsBundle);
    }

    /**
     * The reason is ignored: every close path logs out, and a failure to start the logout is shown
     * with code 5005.
     */
    @Override
    public void closeWithReason(eActivity.eCloseReason eCloseReason)
    {
        try
        {
            this.logout();
        }
        catch (Exception e)
        {
            ErrorHandler.show(e, 5005);
        }
    }

    /**
     * The popup's bundle must carry a launcher under "BUNDLE_WINDOW_LAUNCHER"; it is read and
     * built before the try block, so a missing launcher throws out of this method instead of
     * reaching ErrorHandler.
     */
    @Override
    public void forwardWindowMessage(PopupMessage messageWindow)
    {
        WindowResolverService windowResolverService = eMobileBankingApp.getInstance().getWindowManager().getWindowResolver();
        eWindowManager.WindowLauncherBuilder windowLauncherBuilder = (eWindowManager.WindowLauncherBuilder)messageWindow.getBundle().get("BUNDLE_WINDOW_LAUNCHER");
        windowLauncherBuilder.setRequestCode(7201);

        eWindowIntent window = windowLauncherBuilder.build();
        String resIdAsString = Integer.toString(window.getWindowId());
        WindowAction windowAction = windowResolverService.get(resIdAsString);
        // Added to the builder after build, so it reaches the launch made from the builder below,
        // not the window already passed to prepareParameters.
        if (containsWindow(resIdAsString))
        {
            windowLauncherBuilder.putExtra("SLIDING_MENU_ENABLED", Boolean.TRUE);
        }

        if (windowAction instanceof ActivityWindowLauncher)
        {
            ((ActivityWindowLauncher)windowAction).prepareParameters(window);
        }
        try
        {
            // With a profile the window is launched from this fragment; without one
            // openSlidingMenuWindow opens its fixed window instead. Either way the base class then
            // handles the message, and a failure is shown with code 6010.
            if (sessionInfo.hasProfile())
            {
                eWindowManager.forWindow(-6).addFlag(67108864);
                WindowLauncher.startFromFragment(windowLauncherBuilder, this);
            }
            else
            {
                openSlidingMenuWindow();
            }
            super.forwardWindowMessage(messageWindow);
        }
        catch (Exception e)
        {
            ErrorHandler.show(e, 6010);
        }
    }

    @Override
    public boolean handleBack()
    {
        // Back is consumed only with a controller, an active session, a current window that
        // matches a menu item, and that window being the last one opened from the menu; otherwise
        // false lets the default back handling run.
        if (hasController() && isSessionActive())
        {
            Pair<String, String> currentWindowKey = getCurrentWindowKey();
            WindowDescriptionImpl windowDescription = new WindowDescriptionImpl(currentWindowKey.first, currentWindowKey.second);
            if (getController().containsMatchingItem(windowDescription) && isSameWindowAsLast())
            {
                showCloseConfirmation(eActivity.eCloseReason.Back_Button_Clicked);
                return true;
            }
        }

        return false;
    }

    @Override
    public int getMenuResId()
    {
        return 7201;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        DrawerHelper.getInstance(requireActivity()).addListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty so no options items are added.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        Object item = adapterView.getItemAtPosition(position);
        if (item instanceof MenuEntry)
        {
            MenuEntry menuEntry = (MenuEntry)item;
            String windowId = menuEntry.getWindowId();
            // A null parameter becomes "" because isWindowChanged calls equals on this value.
            String windowParameter = menuEntry.getParameter() == null ? "" : menuEntry.getParameter();
            // Runs before the window comparison, so the drawer toggles even when the clicked entry
            // is the window already shown.
            handleActionType(menuEntry.getActionType());
            Pair<String, String> currentWindowKey = getCurrentWindowKey();
            // Nothing opens when the entry matches the current window: entry ("12", "") against
            // current ("12", "") is unchanged, against ("12", "A") it is changed and opens.
            if (isWindowChanged(windowId, windowParameter, currentWindowKey.first, currentWindowKey.second))
            {
                // Only actionable entries available for MENU_ITEM_CLICK are recorded, so
                // handleBack compares against the last real navigation.
                if (!menuEntry.getActionType().equals(DynamicMenuItemActionType.DO_NOTHING) && menuEntry.isAvailableFor(Capability.MENU_ITEM_CLICK))
                {
                    lastWindowKey = Pair.create(windowId, windowParameter);
                }
                openItem(adapterView, view, position, id);
            }
        }
        else if (item instanceof BaseObject)
        {
            closeHostActivity();
            openItem(adapterView, view, position, id);
        }

    }

    @Override
    public String getCancelMessage()
    {
        return ResourceUtils.getString3(eu.pelravex.mobilebanking.invest.R.string.EXIT_QUESTION);
    }

    /**
     * onItemClick passes the menu entry's id and parameter first and the host's current key
     * second. A null windowId counts as changed, and so does a null windowParameter: ("5", "")
     * against ("5", null) fails the equals and gives true.
     */
    public boolean isWindowChanged(final String currentWindowId, final String currentWindowParameterId, String windowId, String windowParameter)
    {
        return windowId == null || !windowId.equals(currentWindowId) || !currentWindowParameterId.equals(windowParameter);
    }

    @Override
    public int getLayoutId()
    {
        return eu.pelravex.mobilebanking.invest.R.layout.slidingmenu_simple_list;
    }

    public void openSlidingMenuWindow()
    {
        eWindowManager.WindowLauncherBuilder main = eWindowManager.forWindow(3333);
        main.addFlag(67108864);
        main.launchOrLog(108128);
    }

    /**
     * Null when the host is neither type, which includes a detached fragment, since instanceof is
     * false for null.
     */
    public Pair<String, String> getCurrentWindowKey()
    {
        if (getActivity() instanceof MobileBankingFragmentActivity)
        {
            MobileBankingFragmentActivity activity = (MobileBankingFragmentActivity)getActivity();
            if (activity != null)
            {
                return activity.getWindowIdAndParameter();
            }
        }
        else if (getActivity() instanceof WindowDescriptionProvider)
        {
            return Pair.create(((WindowDescriptionProvider)getActivity()).getWindowDescription().getViewIdentifier(), ((WindowDescriptionProvider)getActivity()).getWindowDescription().getIndexValue());
        }

        return null;
    }

    public boolean isSessionActive()
    {
        return eMobileBankingApp.getInstance().isSessionActive();
    }
}
