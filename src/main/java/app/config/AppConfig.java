package app.config;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Application-wide configuration, looked up through ConfigAccess.getConfigByClass(AppConfig.class)
 * under configName.
 */
public class AppConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.AppConfig";

	public AppConfig() {
		super(configName);
	}

}
