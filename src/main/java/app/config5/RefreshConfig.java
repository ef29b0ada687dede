package app.config5;

import eu.pelravex.mobilebanking.system.configuration.BaseConfig;

public class RefreshConfig extends BaseConfig {
	
	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.RefreshConfig";
	
	public RefreshConfig() {
		super(configName);
	}

	public boolean isEnabled() {
		return false;
	}
	
	/**
	 * Ignores the window code; no window is reported as supported.
	 */
	public boolean isSupportedForWindow(int pvWindowCode) {
		return false;
	}
}
