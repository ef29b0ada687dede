/*
 * Exposes the PrefsFactory that the fetch helpers in PreferenceExtensionsKt read from.
 */
package app.storage;

import app.prefs2.PrefsFactory;

import org.jetbrains.annotations.NotNull;

public interface PreferencesHolder {
    @NotNull
    PrefsFactory getPreffer();
}
