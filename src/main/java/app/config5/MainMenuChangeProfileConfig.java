/*
 * Configuration object keyed by configName whose four queries return constants: enabled true,
 * optional false, hidden false and pinned false. No state is read, so the answers never change at
 * runtime.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class MainMenuChangeProfileConfig extends ConfigBase {
    /**
     * This exact string is passed to ConfigBase, so a lookup must use the same text to find this
     * object.
     */
    public static final String configName = "eu.pelravex.mobilebanking.system.configuration;.eMainMenuChangeProfileConfig";

    public MainMenuChangeProfileConfig() {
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

    public boolean isPinned() {
        return false;
    }
}
