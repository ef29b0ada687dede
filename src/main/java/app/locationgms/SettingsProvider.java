package app.locationgms;

import app.locationsettings.SettingsChecker;

import org.jetbrains.annotations.NotNull;

/**
 * Location settings check backed by Google Play services.
 */
public final class SettingsProvider implements SettingsChecker {

    @NotNull
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    private SettingsProvider() {
    }
}
