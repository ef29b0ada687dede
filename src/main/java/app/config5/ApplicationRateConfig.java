/*
 * Configuration object keyed by configName through the ConfigBase constructor; isEnabled always
 * returns false, whatever the state of the object.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class ApplicationRateConfig extends ConfigBase {

    /**
     * This exact string goes to ConfigBase, so code looking the object up must use the same text.
     */
    public static final String configName = "eu.pelravex.mobilebanking.system.configuration.eApplicationRateConfig";

    public ApplicationRateConfig() {
        super(configName);
    }

    public boolean isEnabled() {
        return false;
    }

}
