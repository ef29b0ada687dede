package shared.toolbar;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the menu bar. eMobileBankingApp registers it under configName; it holds no values of its own.
 */
public class MenuBarConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.MenuBarConfig";

	public MenuBarConfig() {
		super(configName);
	}
}
