/*
 * Debug screen that shows the current server address as one preference row and saves a new address
 * through the ServerAddressStore obtained from the injected PrefsFactory. The UI is assembled by
 * hand: onCreateView returns an empty vertical LinearLayout, then onActivityCreated creates a
 * PreferenceManager by reflection and fills the layout with the preference's view. A change stores
 * the address and rebuilds the row, so the summary is re-read from the store.
 */
package app.debug;

import app.config3.ServerAddressStore;
import app.config3.ServerUrlProvider;
import app.di.ComponentRegistry;
import app.prefs2.PrefsFactory;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;

import javax.inject.Inject;

public class ServerPreferencesFragment extends Fragment implements Preference.OnPreferenceChangeListener {

    public static final String CHOOSE_ADDRESS_TITLE = "Choose address";
    public static final String ADDRESS_LIST_TITLE = "Address list";
    public static final String PREF_KEY_FIRST = "sa54dsa5dfga";
    public static final String PREF_KEY_SECOND = "f546hytrvaadf456ea";

    public View view;
    public LinearLayout layout;
    public PreferenceManager preferenceManager;
    public ServerAddressStore preferenceHelper;
    public ServerEditTextPreference addressPreference;
    public ServerListPreference listPreference;

    @Inject
    public PrefsFactory preffer;


    public static ServerPreferencesFragment newInstance() {
        return new ServerPreferencesFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before refreshPreferences because the preference classes below return this manager
        // from getPreferenceManager.
        createPreferenceManager();
        refreshPreferences();
        getView().setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preffer is first read in onActivityCreated, which the lifecycle calls after onCreate, so
        // it has to be injected here.
        ComponentRegistry.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This layout is the fragment's root view, so getView() in onActivityCreated returns it;
        // refreshPreferences clears and refills it.
        layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);

        return layout;
    }

    // PreferenceManager has no public constructor, so it is created through reflection
    public final void createPreferenceManager() {
        try {
            Constructor constructor = PreferenceManager.class
                    .getDeclaredConstructor(new Class[]{Context.class});
            constructor.setAccessible(true);
            preferenceManager = (PreferenceManager) constructor
                    .newInstance(getActivity());
        } catch (Exception e) {
            // Any reflective failure becomes an IllegalArgumentException with no message and no
            // cause.
            throw new IllegalArgumentException();
        }
    }

    public final void setServerAddress(String serverAddress) {
        preffer.getPrefs(ServerAddressStore.class).setServerAddress(serverAddress);
    }

    public final void resetServerAddress(String serverAddress) {
        preffer.getPrefs(ServerAddressStore.class).setServerAddress(serverAddress);
    }

    /**
     * Builds a new preference on every call rather than updating an existing one, so its summary
     * comes fresh from the store, with ServerUrlProvider.defaultUrl() passed as the fallback.
     */
    public final void refreshPreferences() {
        addressPreference = new ServerEditTextPreference(getActivity());
        addressPreference.setKey(PREF_KEY_FIRST);
        addressPreference.setTitle(CHOOSE_ADDRESS_TITLE);
        addressPreference.setSummary(preffer.getPrefs(ServerAddressStore.class).getServerAddress(ServerUrlProvider.defaultUrl()));
        addressPreference.setOnPreferenceChangeListener(this);
        // Removing the old views first leaves only this row, and the null convertView makes the
        // preference create a new view for the LinearLayout parent.
        layout.removeAllViews();
        layout.addView(addressPreference.getView(null, layout));
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        onAddressPreferenceChanged((String) newValue);
        return false;
    }

    public final void onAddressPreferenceChanged(String newValue) {
        // Save first, then refresh, because refreshPreferences reads the summary back from the
        // store.
        setServerAddress(newValue);
        refreshPreferences();
    }

    /**
     * Row that reports the fragment's reflectively created PreferenceManager, since it is never
     * added to a preference hierarchy that would assign one.
     */
    public class ServerEditTextPreference extends EditTextPreference {

        public ServerEditTextPreference(Context context) {
            super(context);
        }

        @Override
        public void onBindView(View view) {
            super.onBindView(view);
        }

        @Override
        public PreferenceManager getPreferenceManager() {
            return preferenceManager;
        }

        @Override
        public void onClick() {
        }
    }

    public class ServerListPreference extends ListPreference {

        public ServerListPreference(Context context) {
            super(context);
        }

        @Override
        public PreferenceManager getPreferenceManager() {
            return preferenceManager;
        }

        @Override
        public void onClick() {
            super.onClick();
        }
    }
}
