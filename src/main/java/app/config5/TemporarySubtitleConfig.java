/*
 * Configuration object keyed by configName through the ConfigBase constructor; isEnabled always
 * returns true, whatever state the object is in.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class TemporarySubtitleConfig extends ConfigBase {

    public static final String configName = "eu.pelravex.mobilebanking.system.configuration.eTemporarySubtittleConfig";

    public TemporarySubtitleConfig() {
        super(configName);
    }

    public boolean isEnabled() {
        return true;
    }

}
