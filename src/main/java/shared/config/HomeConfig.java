package shared.config;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the home screen. eMobileBankingApp registers it under configName; it holds no values of its own.
 */
public class HomeConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.HomeConfig";

	public HomeConfig() {
		super(configName);
	}
}
