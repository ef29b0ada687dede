/*
 * Title bar settings looked up under a fixed configuration name; the title bar is always reported
 * visible and back navigation always disabled.
 */
package app.titlebar;

import eu.pelravex.mobilebanking.system.configuration.BaseConfiguration;

public class TitleBarConfig extends BaseConfiguration {
    public static final String CONFIG_NAME = "eu.pelravex.mobilebanking.system.configuration.titlebar.eTitleBarConfig";

    public TitleBarConfig() {
        super(CONFIG_NAME);
    }

    public boolean isTitleBarVisible() {
        return true;
    }

    public boolean isBackEnabled() {
        return false;
    }
}
