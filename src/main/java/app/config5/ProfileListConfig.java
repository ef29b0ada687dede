/*
 * Configuration object keyed by configName through the ConfigBase constructor; isEnabled always
 * returns false, so the profile list it governs is always reported as hidden.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja zarządzająca tym czy pokazywać listę profili.
 *
 */
public class ProfileListConfig extends ConfigBase {

    public static String configName = "eu.pelravex.mobilebanking.system.configuration.eProfileListConfig";

    public ProfileListConfig() {
        super(configName);
    }

    public boolean isEnabled() {
        return false;
    }
}
