package shared.toolbar;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the toolbar. eMobileBankingApp registers it under configName; it holds no values of its own.
 */
public class ToolbarConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.ToolbarConfig";

	public ToolbarConfig() {
		super(configName);
	}
}
