package app.map;

import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;



import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.action.Action2;
import app.actions2.DynamicActionResolverProvider;
import app.invest.actions.ShowMapAction;
import app.window.ManagerHolder;

import bank.BankTestApplication;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 59, its gate: the menu action OPEN_WINDOW -111 is ShowMapAction; its resolver asks the device for Play services
 * first, and this host has none (SERVICE_MISSING), so the app shows Play services' error dialog and opens no map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class AtmMapTest {

    @Test
    public void mapNeedsPlayServices() {
        logIn();
        FragmentActivity accounts = (FragmentActivity) open(7);
        ManagerHolder window = null;
        for (Fragment fragment : accounts.getSupportFragmentManager().getFragments()) {
            if (window == null && fragment instanceof ManagerHolder) {
                window = (ManagerHolder) fragment;
            }
        }
        assertNotNull("no window", window);
        Action2 action = new DynamicActionResolverProvider().get().resolve(new DynamicAction(ActionType.OPEN_WINDOW, "-111", null));
        assertTrue(String.valueOf(action), action instanceof ShowMapAction);
        window.getManager().getActionProvider().execute(action);
        idle();
        Fragment errorDialog = accounts.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog");
        assertNotNull("no Play services dialog: " + accounts.getSupportFragmentManager().getFragments(), errorDialog);
        assertNull(shadowOf(accounts).getNextStartedActivity());
    }
}
