package app.storage;

import a.px.v;
import a.py.m0;

import app.actions.ClearAction;
import app.prefs2.PrefsFactory;

import org.jetbrains.annotations.NotNull;

public final class PreferenceExtensionsKt {
    /**
     * Resets the preferences by applying a ClearAction to the factory.
     */
    public static final void clear(@NotNull PrefsFactory prefsFactory) {
        m0.p(prefsFactory, "<this>");
        prefsFactory.applyProfile(new ClearAction());
    }

    // Reified-type stub: the real body only exists where it is inlined
    public static final <T> T unsupported(PrefsFactory prefsFactory) {
        m0.p(prefsFactory, "<this>");
        m0.P();
        throw null;
    }

    @NotNull
    public static final <T> T getPreference(@NotNull PrefsFactory prefsFactory, @NotNull a.zy.d<T> prefs) {
        m0.p(prefsFactory, "<this>");
        m0.p(prefs, "prefs");
        T prefer = prefsFactory.get(a.ny.a_2.d(prefs));
        m0.o(prefer, "get(...)");
        return prefer;
    }

    /**
     * Never returns normally: if the calls before it return, throw null raises a
     * NullPointerException.
     */
    public static final <T> T fetchPreferences(PreferencesHolder preferencesHolder) {
        m0.p(preferencesHolder, "<this>");
        preferencesHolder.getPreffer();
        m0.P();
        throw null;
    }

    /**
     * Like fetchPreferences, this ends in throw null, so it never returns an observable.
     */
    public static final <T> v<T> fetchObservable(PreferencesHolder preferencesHolder) {
        m0.p(preferencesHolder, "<this>");
        m0.P();
        throw null;
    }
}
