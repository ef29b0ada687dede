/*
 * Configuration object keyed by configName through the ConfigBase constructor; isEnabled always
 * returns true.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class LoanScheduleConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.LoanScheduleConfig";

	public LoanScheduleConfig() {
		super(configName);
	}

	public boolean isEnabled() {
		return true;
	}
	
	
}
