package app.debug;

import static bank.BankTestApplication.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config3.ServerUrlProvider;
import app.di.AppModule;
import app.di.ComponentRegistry;
import app.dynamicmenu2.DynamicStartFragment;

import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The server-address debug screen (ServerPreferencesFragment), opened by the start menu's server-settings listener:
 * an address entered in its address preference is stored in ServerAddressStore, and the transport's address source
 * (AppModule's ServerUrlProvider over the app's preferences) returns it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerPreferencesTest {

    @Test
    public void theAddressSetOnTheScreenIsTheTransportsAddress() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreen.class, launch).setup();
        idle();
        DynamicStartFragment startMenu = null;
        for (Intent next; startMenu == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            startMenu = fragment(open(next), DynamicStartFragment.class);
        }
        assertNotNull("no start menu (window 3333) opened", startMenu);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what's new and the like: not part of this test
        }

        startMenu.menuItemClickListener.onMenuItemClick(null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the server settings opened no window", next);
        ServerPreferencesFragment screen = fragment(open(next), ServerPreferencesFragment.class);
        assertNotNull("no ServerPreferencesFragment", screen);
        List<String> texts = new ArrayList<>();
        collect(screen.getView(), texts);
        assertTrue(texts.toString(), texts.contains(ServerPreferencesFragment.CHOOSE_ADDRESS_TITLE));
        assertTrue(texts.toString(), texts.contains(ServerUrlProvider.defaultUrl()));

        String address = "http://127.0.0.1:8123/service/Controller";
        // What the preference does with an entered value: hands it to its change listener.
        screen.addressPreference.getOnPreferenceChangeListener().onPreferenceChange(screen.addressPreference, address);

        PlusComponent graph = ComponentRegistry.getComponent(PlusComponent.class);
        assertEquals(address, new AppModule(app).provideAddressStore(graph.getPreffer()).getValue());
        texts.clear();
        collect(screen.getView(), texts);
        assertTrue(texts.toString(), texts.contains(address));
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // An implicit intent (ACTION_COMMON_ACTIVITY) goes to the activity whose manifest filter takes it.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
