/*
 * Activity configuration registered under a fixed id, whose launcher Activity is always the splash
 * screen class.
 */
package app.launch.config;

import app.monitor.WindowResolverService;

import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.system.configuration.ActivityConfig;

public class LauncherActivityConfig extends ActivityConfig {

    public static final String CONFIG_ID = "eu.pelravex.mobilebanking.system.configuration.eActivityConfig" +
            ".eLauncherConfig";

    public LauncherActivityConfig() {
        super(CONFIG_ID);
    }

    public void setWindowResolver(WindowResolverService windowResolver) {
    }

    public Class getLauncherActivity() {
        return SplashScreen.class;
    }

}
