/*
 * Configuration object keyed by configName whose enabled state depends only on the runtime type of
 * the object.
 */
package app.config5;

import app.config3.DefaultDialog;
import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class FilterConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.FilterConfig";

	public FilterConfig() {
		super(configName);
	}

	/**
	 * Returns true only when the object is also a DefaultDialog, which means a subclass that
	 * extends that type.
	 */
	public boolean isEnabled() {
		return this instanceof DefaultDialog;
	}
	
	
}
