/*
 * Configuration object keyed by configName through the ConfigBase constructor; it is always
 * enabled and always optional, since both methods return constant true.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class OptionsMenuConfig extends ConfigBase {

    public static final String configName = "eu.pelravex.mobilebanking.system.configuration.OptionsMenuConfig";

    public OptionsMenuConfig() {
        super(configName);
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isOptional() {
        return true;
    }
}
