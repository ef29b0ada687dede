/*
 * Configuration object keyed by configName through the ConfigBase constructor; isEnabled always
 * returns true, so the list it governs is always reported as switched on.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class DefinedMoneyTransferListConfig extends ConfigBase {
	
	public static String configName = "eu.pelravex.mobilebanking.system.configuration.DefinedMoneyTransferListConfig";

	public DefinedMoneyTransferListConfig() {
		super(configName);
	}
	
	public boolean isEnabled() {
		return true;
	}
	
}
