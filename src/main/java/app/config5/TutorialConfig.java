package app.config5;

import eu.pelravex.mobilebanking.system.configuration.BaseConfig;

public class TutorialConfig extends BaseConfig {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.TutorialConfig";

	public TutorialConfig() {
		super(configName);
	}

	/**
	 * Always false unless a subclass overrides it.
	 */
	public boolean isEnabled() {
		return false;
	}
	
}
