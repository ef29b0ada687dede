package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Informacja o poprawoności środowiska
 *
 */
public class CrackedDeviceConfig extends ConfigBase {

    public static String configName = "eu.pelravex.mobilebanking.system.configuration.CrackedDeviceConfig";

    public CrackedDeviceConfig() {
        super(configName);
    }

    /**
     * Always false here; a subclass overrides it to give another answer.
     */
    public boolean isEnabled() {
        return false;
    }
}
