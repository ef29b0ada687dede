/*
 * Dagger module that creates the app's preference and settings objects. providePreffer builds the
 * PrefsFactory, and the three preference providers each ask that PrefsFactory for a typed
 * preferences object by class. Every method is marked Singleton, so within a component each
 * binding is created once and shared.
 */
package app.di;

import app.config3.PreferenceProvider;
import app.fingerprint.FingerprintPreferences;
import app.loginsettings.SecureLoginPreferences;
import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import a.prefs.LanguageSettings;
import a.prefs.ThemeSettings;
import app.storage.LanguageStorage;
import app.storage.ThemeStorage;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class AppServicesModule {
    @Provides
    @Singleton
    @NotNull
    public final PrefsFactory providePreffer() {
        // A PreferenceProvider is created only to obtain the PrefsFactory; it is not kept.
        return new PreferenceProvider().createPreffer();
    }

    @Provides
    @Singleton
    @NotNull
    public final LanguageStorage provideLanguageSettings() {
        return new LanguageSettings();
    }

    @Provides
    @Singleton
    @NotNull
    public final ThemeStorage provideThemeSettings() {
        return new ThemeSettings();
    }

    @Provides
    @Singleton
    @NotNull
    public final ActivationPreferences provideActivationPreferences(@NotNull PrefsFactory preffer) {
        // getPrefs returns Object, so the cast below throws ClassCastException if the returned
        // object is not an ActivationPreferences.
        Object prefs = preffer.getPrefs(ActivationPreferences.class);
        return (ActivationPreferences) prefs;
    }

    @Provides
    @Singleton
    @NotNull
    public final SecureLoginPreferences provideSecureLoginPreferences(@NotNull PrefsFactory preffer) {
        // Same lookup pattern as above, keyed by SecureLoginPreferences.class.
        Object prefs = preffer.getPrefs(SecureLoginPreferences.class);
        return (SecureLoginPreferences) prefs;
    }

    @Provides
    @Singleton
    @NotNull
    public final FingerprintPreferences provideFingerprintPreferences(@NotNull PrefsFactory preffer) {
        // Same lookup pattern, keyed by FingerprintPreferences.class.
        Object prefs = preffer.getPrefs(FingerprintPreferences.class);
        return (FingerprintPreferences) prefs;
    }
}
