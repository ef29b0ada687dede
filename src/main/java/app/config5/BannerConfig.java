package app.config5;

import eu.pelravex.mobilebanking.system.configuration.BaseConfig;

public class BannerConfig extends BaseConfig {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.BannerConfig";

	public BannerConfig() {
		super(configName);
	}
	
	/**
	 * Always false here unless a subclass overrides it.
	 */
	public boolean isEnabled() {
		return false;
	}
	
}
