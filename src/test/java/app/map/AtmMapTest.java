package app.map;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.action.Action2;
import app.actions2.DynamicActionResolverProvider;
import app.invest.actions.ShowMapAction;
import app.map6.MapFragment;
import app.window.ManagerHolder;

import bank.BankServer;
import bank.BankTestApplication;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 59, the ATM and branch locator map: the menu action OPEN_WINDOW -111 is ShowMapAction; its resolver asks the
 * device for Play services first. On a device that has them (ShadowGoogleApiAvailability, as Robolectric's own
 * play-services shadow answers) and with the location permission granted, the map window (app.map6.MapFragment on the
 * stand-in map) asks the bank for its settings (Pkg MS) and the objects of the map's area (Pkg MM), shows them as
 * markers, and a chosen one opens its details (MapDetailsFragment, Pkg MO). This host itself has no Play services
 * (SERVICE_MISSING): then the app shows Play services' error dialog and opens no map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class AtmMapTest {

    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = "com.google.android.gms.common")
    public void mapShowsTheBanksAtmsAndBranches() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity accounts = showMap();
        FragmentActivity screen = (FragmentActivity) start(shadowOf(accounts).getNextStartedActivity());
        MapFragment fragment = fragment(screen, MapFragment.class);
        assertNotNull("no map: " + screen.getSupportFragmentManager().getFragments(), fragment);
        // The bank's ATMs and branches (Pkg MM of the camera's area, after the settings Pkg MS) as markers on the map.
        List<String> markers = waitFor(() -> {
            List<String> titles = new ArrayList<>();
            for (Marker3 marker : fragment.getMapManager().markers.values()) {
                titles.add(marker.getTitle());
            }
            return titles.isEmpty() ? null : titles;
        });
        System.out.println("markers: " + markers + " bank " + bank.getLog());
        assertTrue(markers.toString(), markers.containsAll(Arrays.asList("ATM Market Square", "Branch Main Street")));
        assertTrue(bank.getLog().toString(), bank.getLog().containsAll(Arrays.asList("77 0 GET MS", "77 0 GET MM")));

        // The branch chosen (as its row in the nearby panel does): its details window (Pkg MO) shows the bank's data.
        fragment.onMapObjectSelected(fragment.getMapManager().findById("MAP_BRANCH_1"));
        idle();
        Activity details = start(shadowOf(screen).getNextStartedActivity());
        List<String> texts = texts(details);
        System.out.println("details: " + texts + " bank " + bank.getLog());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Branch Main Street", "Main Street 12", "Branches")));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET MO:MAP_BRANCH_1"));
    }

    @Test
    public void mapNeedsPlayServices() {
        FragmentActivity accounts = showMap();
        Fragment errorDialog = accounts.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog");
        assertNotNull("no Play services dialog: " + accounts.getSupportFragmentManager().getFragments(), errorDialog);
        assertNull(shadowOf(accounts).getNextStartedActivity());
    }

    /** The main menu's OPEN_WINDOW -111 (ShowMapAction) run from window 7, as the drawer runs it. */
    private static FragmentActivity showMap() {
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
        return accounts;
    }
}
