package app.cropsettings;

/**
 * Observer of {@link CropSettings} changes.
 */
public interface SettingsListener
{
    void refreshFromSettings();
}
