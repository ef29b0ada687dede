/*
 * Configuration object keyed by configName that stores false under Boolean.class as soon as it is
 * constructed.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class GenericDetailsLinkConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.eGenericDetailsLinkConfig";
	
	public GenericDetailsLinkConfig() {
		super(configName);
		// Runs after the super call, so the value exists before any caller can read the object.
		putValue(Boolean.class, false);
	}

}
