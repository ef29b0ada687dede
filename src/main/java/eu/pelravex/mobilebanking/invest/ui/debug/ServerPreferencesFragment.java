/*
 * Hosts a debug preferences screen in a plain vertical LinearLayout. It builds its own
 * PreferenceManager through reflection once the activity exists. Injection runs in onCreate, the
 * layout is made in onCreateView, and onActivityCreated then sets up the manager and paints that
 * layout white. Both inner preference classes return the fragment's preferenceManager field
 * instead of the manager Android would attach, so they depend on onActivityCreated having run.
 */
package eu.pelravex.mobilebanking.invest.ui.debug;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import injection.FragmentInjector;

import settings.ServerSettings;

import java.lang.reflect.Constructor;

import javax.inject.Inject;

import pl.kalisz.kamil.preffer.c_2;

/**
 * onPreferenceChange returns false, which Android treats as rejecting the new value, so it is not
 * persisted.
 */
public class ServerPreferencesFragment extends Fragment implements Preference.OnPreferenceChangeListener
{
    /**
     * Public, unlike the list key, so code outside this class can refer to the same entry.
     */
    public static final String addressKey = "sa54dsa5dfga";
    private static final String addressListKey = "f546hytrvaadf456ea";
    private static final String chooseAddressTitle = "Choose address";
    private static final String addressListTitle = "Address list";

    /**
     * Null until FragmentInjector.inject runs in onCreate.
     */
    @Inject
    c_2 preferences;

    private View view;
    private AddressListPreference addressListPreference;
    private AddressEditPreference addressEditPreference;
    private ServerSettings serverSettings;
    private PreferenceManager preferenceManager;
    private LinearLayout layout;

    public static ServerPreferencesFragment newInstance()
    {
        return new ServerPreferencesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate and comes before any view callback, so the @Inject
        // fields are set for the rest of the lifecycle.
        FragmentInjector.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Kept in a field and returned as the fragment's root view, so getView() later yields this
        // layout.
        layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // PreferenceManager's constructor is hidden, so it is created via reflection
        try {
            Class<?> clazz = PreferenceManager.class;
            // The Context constructor is not public, so it must be looked up as a declared
            // constructor and made accessible before newInstance.
            Constructor<?> ctor = clazz.getDeclaredConstructor(Context.class);
            ctor.setAccessible(true);
            preferenceManager = (PreferenceManager) ctor.newInstance(getActivity());
        } catch (Exception e) {
            // Any reflection failure, whether the constructor is missing, access is refused or
            // instantiation fails, becomes an IllegalArgumentException with no message or cause,
            // and onActivityCreated aborts.
            throw new IllegalArgumentException();
        }

        // getView() is non-null here because onActivityCreated runs after onCreateView has
        // returned the layout.
        getView().setBackgroundColor(Color.WHITE);
    }

    /**
     * Builds a new manager the same way and overwrites the field, so both inner preferences return
     * the new instance on their next getPreferenceManager call.
     */
    private void reinitPreferenceManager()
    {
        try {
            Class<?> clazz = PreferenceManager.class;
            Constructor<?> ctor = clazz.getDeclaredConstructor(Context.class);
            ctor.setAccessible(true);
            preferenceManager = (PreferenceManager) ctor.newInstance(getActivity());
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }

    private static void listPreferenceClicked() {
    }

    private static void editPreferenceBound() {
    }

    private static void preferencesUpdated() {
    }

    private static void editPreferenceClicked() {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        return false;
    }

    /**
     * An inner, non-static class, so it can read the enclosing fragment's preferenceManager field.
     */
    private final class AddressEditPreference extends EditTextPreference
    {

        private AddressEditPreference(Context context)
        {
            super(context);
        }

        @Override
        public final PreferenceManager getPreferenceManager()
        {

            // Null if called before onActivityCreated has assigned the field.
            return preferenceManager;
        }

        @Override
        public final void onClick()
        {
        }

        @Override
        public final void onBindView(View view)
        {
            super.onBindView(view);
        }
    }

    private final class AddressListPreference extends ListPreference
    {

        private AddressListPreference(Context context)
        {
            super(context);
        }

        @Override
        public final PreferenceManager getPreferenceManager()
        {
            return preferenceManager;
        }

        @Override
        public final void onClick()
        {
            // Delegates to ListPreference, which shows its choice dialog.
            super.onClick();
        }
    }
}
