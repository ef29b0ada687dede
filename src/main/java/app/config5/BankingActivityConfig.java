/*
 * Configuration object keyed by configName; both queries are constant and always answer false, so
 * isSupportedForWindow reports false for every window code.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class BankingActivityConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.BankingActivityConfig";
	public BankingActivityConfig() {
		super(configName);
	}
	
	public boolean isEnabled() {
		return false;
	}
	
	/**
	 * The window code is ignored, so every value, including zero or negative codes, gives false.
	 */
	public boolean isSupportedForWindow(int pvWindowCode) {
		return false;
	}

}
