package shared.screen;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the screens. eMobileBankingApp registers it under configName (twice; the second instance replaces the first); it holds no values of its own.
 */
public class ScreenConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.ScreenConfig";

	public ScreenConfig() {
		super(configName);
	}
}
