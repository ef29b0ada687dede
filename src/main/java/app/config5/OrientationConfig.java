/*
 * Configuration object keyed by configName through the ConfigBase constructor, giving one
 * orientation value for every window.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class OrientationConfig extends ConfigBase {

    public static final String configName = "eu.pelravex.mobilebanking.system.configuration.OrienatationConfig";

    public OrientationConfig() {
        super(configName);
    }

    /**
     * The window code, null included, is ignored and the constant 2 is returned.
     */
    public int getOrientation(String pvWindowCode) {
        return 2;
    }
}
