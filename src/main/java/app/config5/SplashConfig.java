/*
 * Configuration object keyed by configName; it is never optional, and getPriority always returns
 * -1.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class SplashConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.SplashConfig";

	public SplashConfig() {
		super(configName);
	}

	public boolean isOptional() {
		return false;
	}
	
	public int getPriority() {
	    return -1;
	}
}
