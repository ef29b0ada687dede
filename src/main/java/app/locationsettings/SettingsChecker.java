package app.locationsettings;

/**
 * The vendor's check of the device location settings.
 */
public interface SettingsChecker {
}
