/*
 * Configuration object keyed by configName through the ConfigBase constructor; isEnabled always
 * returns true, so a caller that checks it always sees the feature on.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * 
 * Configuration for Context Menu on Card List
 *
 */

public class CardContextMenuConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.CardContextMenuConfig";

	public CardContextMenuConfig() {
		super(configName);
	}
	
	public boolean isEnabled() {
		return true;
	}

}
