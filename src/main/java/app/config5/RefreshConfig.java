/*
 * Configuration object keyed by configName through the ConfigBase constructor; both queries return
 * false, so no window code ever counts as supported.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class RefreshConfig extends ConfigBase {
	
	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.RefreshConfig";
	
	public RefreshConfig() {
		super(configName);
	}

	public boolean isEnabled() {
		return false;
	}
	
	public boolean isSupportedForWindow(int pvWindowCode) {
		return false;
	}
}
