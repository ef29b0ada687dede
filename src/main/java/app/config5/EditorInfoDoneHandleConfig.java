package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja informująca o tym jakie czynności wykonać na zdarzenie akcji Done
 * klawiatury w EditTextF. Domyślnie false.
 *
 */

public class EditorInfoDoneHandleConfig extends ConfigBase {
    public static String configName = "eu.pelravex.mobilebanking.system.configuration.EditorInfoDoneHandleConfig";

    public EditorInfoDoneHandleConfig() {
        super(configName);
    }

    /**
     * Always false, matching the default stated above; a subclass overrides it to handle Done.
     */
    public boolean isEnabled() {
        return false;
    }
}
