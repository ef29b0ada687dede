package app.config5;

import app.config3.DefaultFormItem;
import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration object keyed by configName whose answers are constants, apart from isStandalone,
 * which depends on the runtime type: enabled, not optional, not hidden and retained.
 */
public class PushConfig extends ConfigBase {

    public static String configName = "eu.pelravex.mobilebanking.system.configuration.PushConfig";

    public PushConfig() {
        super(configName);
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isOptional() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    /**
     * False only when the object is also a DefaultFormItem, which a subclass must provide; a plain
     * PushConfig always answers true.
     */
    public boolean isStandalone() {
        return !(this instanceof DefaultFormItem);
    }

    public boolean isRetained() {
        return true;
    }

}
