/*
 * Configuration object keyed by configName; isEnabled is always false.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class TutorialConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.TutorialConfig";

	public TutorialConfig() {
		super(configName);
	}

	public boolean isEnabled() {
		return false;
	}
	
}
