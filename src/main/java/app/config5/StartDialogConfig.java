package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Podstawowa konfiguracja startowego okna dialogowego
 * Parametry i opcje tego dialogu może regulować ta konfiguracja
 *
 */
public class StartDialogConfig extends ConfigBase {

    public static final String configName = "eu.pelravex.mobilebanking.system.configuration.StartDialogConfig";

    public StartDialogConfig() {
        super(configName);
    }

    /**
     * Always false, so the start dialog stays off unless a subclass overrides this.
     */
    public boolean isEnabled() {
        return false;
    }

}
