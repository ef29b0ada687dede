/*
 * Configuration object that hands configName to the ConfigBase constructor as its key; isEnabled
 * always reports true.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class AppThumbnailConfig extends ConfigBase {

	/**
	 * Public and not final, so any code can reassign it; only instances built afterwards pass the
	 * new value to ConfigBase.
	 */
	public static String configName = "eu.pelravex.mobilebanking.system.configuration.AppThumbnailConfig";

	public AppThumbnailConfig() {
		super(configName);
	}
	
	public boolean isEnabled() {
		return true;
	}

}
