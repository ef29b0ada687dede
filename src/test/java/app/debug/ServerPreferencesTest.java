/*
 * Checks that the address chosen on the server-settings screen is the one the transport reads. The
 * start menu's listener opens the screen, and the address preference's change listener is handed a
 * new address. A new AppModule's address store, built over the registered component's preferences,
 * must then return the same value. The screen's texts are read before the change for the default
 * address and afterwards for the new one.
 */
package app.debug;

import static bank.BankTestApplication.collect;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import app.config3.ServerUrlProvider;
import app.di.AppModule;
import app.di.ComponentRegistry;
import app.dynamicmenu2.DynamicStartFragment;

import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        DynamicStartFragment startMenu = fragment(BankTestApplication.startMenu(), DynamicStartFragment.class);

        // The listener is called with null as the menu item; the window it starts is taken next
        // from the application shadow.
        startMenu.menuItemClickListener.onMenuItemClick(null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the server settings opened no window", next);
        ServerPreferencesFragment screen = fragment(start(next), ServerPreferencesFragment.class);
        assertNotNull("no ServerPreferencesFragment", screen);
        List<String> texts = new ArrayList<>();
        collect(screen.getView(), texts);
        assertTrue(texts.toString(), texts.contains(ServerPreferencesFragment.CHOOSE_ADDRESS_TITLE));
        assertTrue(texts.toString(), texts.contains(ServerUrlProvider.defaultUrl()));

        // The screen's texts and the address store are both checked for this exact string.
        String address = "http://127.0.0.1:8123/service/Controller";
        // What the preference does with an entered value: hands it to its change listener.
        screen.addressPreference.getOnPreferenceChangeListener().onPreferenceChange(screen.addressPreference, address);

        PlusComponent graph = ComponentRegistry.getComponent(PlusComponent.class);
        // A new AppModule over the registered component's preferences is used instead of the
        // screen's own objects. This shows the value was stored where the transport's address
        // source reads it.
        assertEquals(address, new AppModule(app).provideAddressStore(graph.getPreffer()).getValue());
        texts.clear();
        collect(screen.getView(), texts);
        assertTrue(texts.toString(), texts.contains(address));
    }
}
