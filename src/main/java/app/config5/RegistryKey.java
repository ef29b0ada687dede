package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration registered at start-up and looked up by the double-line list items; it holds no
 * values of its own.
 */
public class RegistryKey extends ConfigBase {

    public static final String configName = "eu.pelravex.mobilebanking.system.configuration.RegistryKey";

    public RegistryKey() {
        super(configName);
    }
}
