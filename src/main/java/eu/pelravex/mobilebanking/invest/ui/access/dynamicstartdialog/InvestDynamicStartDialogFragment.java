/*
 * Shows the start-screen list and decides what each tapped entry does. Each tap in onItemClick
 * first resets the security checker to live server mode. The entry's menu object ID then picks the
 * route: log-on or activation opens the start screen against the server, and a usable demo entry
 * switches to demo mode first. Other click-capable entries run an additional action or an
 * ActionItem, and entries without click capability show a caution message. On creation the
 * fragment subscribes to access and profile change events and migrates the token once. After the
 * activity exists it checks Google Play Services, and pressing back ends the session and the app.
 */
package eu.pelravex.mobilebanking.invest.ui.access.dynamicstartdialog;

import android.content.Context;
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
import com.dorrebex.modules.menu.logic.MenuItem2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import eu.pelravex.android.finance.base.window.WindowHelper;
import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.modules.inactivity.InactivityMonitor;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ExceptionLogger;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.access.AccessChangedEvent;
import eu.pelravex.mobilebanking.invest.ui.profiles.ProfileChangedEvent;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

import actionhandlers.ActionResultHandler;
import actionitems.ActionItem;
import appstart.AppStartPreferences;
import communication.SecurityChecker;
import communication.ServiceHelper;
import datasource.DataSource;
import startscreen.StartScreenLauncher;
import tokenmigration.TokenMigration;

import javax.inject.Inject;

public class InvestDynamicStartDialogFragment extends PlusBankListFragment<DynamicStartDialogModel> {
    /**
     * Menu object IDs that onItemClick compares, case-sensitively, against getObjID() of the
     * tapped item.
     */
    public static final String LOGON_ID = "LOGON";
    public static final String ACTIVATION_ID = "ACTV";
    public static final String DEMO_ID = "DEMO";
    private static final String SERVER_SETTINGS_TITLE = "Server settings";
    @Inject
    protected DataSource dataSource;
    @Inject
    protected SecurityChecker communicationManager;
    @Inject
    protected InactivityMonitor inactivityMonitor;
    @Inject
    protected pl.kalisz.kamil.preffer.c_2 preferences;
    @Inject
    protected ServiceHelper serviceHelper;
    private MenuItem.OnMenuItemClickListener menuItemClickListener = new MenuItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both subscriptions are made in every onCreate, including recreation with saved state.
        getScope().getEventBus().on(AccessChangedEvent.class).subscribe(new AccessChangedListener(this));
        getScope().getEventBus().on(ProfileChangedEvent.class).subscribe(new ProfileChangedListener(this));
        // savedInstanceState is null only on a fresh creation, so token migration is skipped when
        // the fragment is restored.
        if (savedInstanceState == null) {
            TokenMigration.INSTANCE.migrateTokenIfNeeded(preferences);
        }
    }

    @Override
    protected final boolean shouldShowContent() {
        // Whether the list content is shown is left entirely to the security checker.
        return communicationManager.isContentVisible();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A failure while preparing the start view is logged, and the inflated root view is still
        // returned, so the list can still appear.
        try {
            getHostActivity().prepareStartView();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Same ID routing as onItemClick, applied to an object already taken from the adapter and cast
     * to MenuItem2, without the initial reset to server mode.
     */
    private void handleMenuItemClick(AdapterView<?> parent, int position, Object obj) {
        MenuItem2 menuObj = (MenuItem2) obj;
        String menuId = menuObj.getMenuObject().getObjID();
        if (menuId.equals(LOGON_ID) || menuId.equals(ACTIVATION_ID)) {
            communicationManager.setDemoMode(false);
            communicationManager.setCommunicationType(CommunicationType.SERVER);
            openStartScreen();
        } else if (menuId.equals(DEMO_ID) && menuObj.hasCapability(Capability.MENU_ITEM_CLICK) && menuObj.getActionType() != DynamicMenuItemActionType.DO_NOTHING) {
            communicationManager.setDemoMode(true);
            communicationManager.setCommunicationType(CommunicationType.XML_DEMO);
            openStartScreen();
        } else {
            if (menuObj.hasCapability(Capability.MENU_ITEM_CLICK)) {
                try {
                    Object menuItem = parent.getItemAtPosition(position);
                    // An AdditionalAction is acted on only when it sits at position 0.
                    if (position == 0 && menuItem instanceof AdditionalAction) {
                        openAdditionalAction();
                    } else if (menuItem instanceof ActionItem) {
                        searchManager.execute(new ActionResultHandler(this), (ActionItem) menuItem, getEventBus());
                    }
                } catch (Exception e) {
                    ExceptionReporter.report(e, 5058);
                }
            } else {
                String infoTxt = ResourceUtils.getString(R.string.CAUTION);
                String noClickTouch = ResourceUtils.getString(R.string.MAIN_VIEW_MSG_MENU_NO_CLICK);
                getDialogs().showMessage(infoTxt, noClickTouch);
            }
        }
    }

    /**
     * Only the generic click path: no ID routing and no capability check.
     */
    private void handleItemClick(AdapterView<?> parent, int position) {
        try {
            Object menuItem = parent.getItemAtPosition(position);
            if (position == 0 && menuItem instanceof AdditionalAction) {
                openAdditionalAction();
            } else if (menuItem instanceof ActionItem) {
                searchManager.execute(new ActionResultHandler(this), (ActionItem) menuItem, getEventBus());
            }
        } catch (Exception e) {
            ExceptionReporter.report(e, 5058);
        }
    }

    /**
     * Launcher errors are reported and not rethrown, so a failed launch does not crash the tap
     * handler.
     */
    private void openStartScreen() {
        try {
            new StartScreenLauncher(getHostActivity()).launch();
        } catch (Exception e) {
            ExceptionReporter.report(e, 53);
        }
    }

    @Override
    protected final ActivityController createPresenter(Bundle savedInstanceState) {
        // The model receives the saved state, so it can restore itself after recreation.
        return new DynamicStartDialogModel(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every tap starts from live server mode, and only the DEMO branch switches away from it.
        // If the tapped object is not a MenuItem2, this reset is the only effect of the tap.
        communicationManager.setDemoMode(false);
        communicationManager.setCommunicationType(CommunicationType.SERVER);
        Object obj = parent.getItemAtPosition(position);
        if (obj instanceof MenuItem2) {
            MenuItem2 menuObj = (MenuItem2) obj;
            String menuId = menuObj.getMenuObject().getObjID();
            // Log-on and activation both go to the server-backed start screen.
            if (menuId.equals(LOGON_ID) || menuId.equals(ACTIVATION_ID)) {
                communicationManager.setDemoMode(false);
                communicationManager.setCommunicationType(CommunicationType.SERVER);
                openStartScreen();
            } else if (menuId.equals(DEMO_ID) && menuObj.hasCapability(Capability.MENU_ITEM_CLICK) && menuObj.getActionType() != DynamicMenuItemActionType.DO_NOTHING) {
                communicationManager.setDemoMode(true);
                communicationManager.setCommunicationType(CommunicationType.XML_DEMO);
                openStartScreen();
            } else if (menuObj.hasCapability(Capability.MENU_ITEM_CLICK)) {
                try {
                    Object menuItem = parent.getItemAtPosition(position);
                    if (position == 0 && menuItem instanceof AdditionalAction) {
                        openAdditionalAction();
                    } else if (menuItem instanceof ActionItem) {
                        searchManager.execute(new ActionResultHandler(this), (ActionItem) menuItem, getEventBus());
                    }
                } catch (Exception e) {
                    ExceptionReporter.report(e, 5058);
                }
            } else {
                String infoTxt = ResourceUtils.getString(R.string.CAUTION);
                String noClickTouch = ResourceUtils.getString(R.string.MAIN_VIEW_MSG_MENU_NO_CLICK);
                getDialogs().showMessage(infoTxt, noClickTouch);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // checkGcmSupport signals a missing or unusable Play Services install with
            // UnsupportedOperationException. Any other exception from the check or registration is
            // caught here and goes no further.
            checkGcmSupport();
        } catch (UnsupportedOperationException e) {
            // The dialog appears only when the stored start count, read with a default of 0, is 0.
            if (preferences.a(AppStartPreferences.class).getNumberOfStarts(Integer.valueOf(0)).intValue() == 0) {
                getDialogs().showMessage(ResourceUtils.getString(R.string.INFORMATION_TITLE), ResourceUtils.getString(R.string.GCM_NOT_SUPPORTED), ResourceUtils.getString(R.string.OK), new GcmDialogOkListener(this));
            }
        } catch (Exception e) {
        }

    }

    /**
     * Play Services availability is checked before the registrar is initialised. Any status other
     * than SUCCESS stops the method before init or register runs.
     */
    private void checkGcmSupport() {
        WindowHelper windowHelper = getScope();
        pl.kalisz.kamil.preffer.c_2 registrarPreffer = getPreffer();
        Context context = windowHelper.getContext();
        GcmRegistrar registrar = new GcmRegistrar(registrarPreffer);
        int connectionStatusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (ConnectionResult.SUCCESS != connectionStatusCode) {
            throw new UnsupportedOperationException("This device is not supported.");
        }
        // init runs before register, using the preferences obtained from getPreffer().
        registrar.init();
        registrar.register(windowHelper);
    }

    @Override
    public final boolean onBackPressed() {
        // The session is cleared before the application exits. Returning true marks the back press
        // as consumed.
        eMobileBankingApp.clearSession();
        eMobileBankingApp.exitApplication();
        return true;
    }

    @Override
    public final boolean isRefreshable() {
        // The start list offers no refresh.
        return false;
    }

    @Override
    public final int getFragmentId() {
        return 3333;
    }
}
