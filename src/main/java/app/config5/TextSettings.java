/*
 * Configuration object keyed by configName through the ConfigBase constructor; isEnabled always
 * returns false, so the text handling it governs is reported as off.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja tekstów
 *
 */

public class TextSettings extends ConfigBase {

    public static String configName = "eu.pelravex.mobilebanking.system.configuration.TextSettings";

    public TextSettings() {
        super(configName);
    }

    public boolean isEnabled() {
        return false;
    }

}
