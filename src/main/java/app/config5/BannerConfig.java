/*
 * Configuration object that passes configName to ConfigBase as its key and reports isEnabled as
 * always false.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class BannerConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.BannerConfig";

	public BannerConfig() {
		super(configName);
	}
	
	public boolean isEnabled() {
		return false;
	}
	
}
