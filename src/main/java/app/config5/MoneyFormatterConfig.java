/*
 * Configuration object keyed by configName whose getLocale returns the JVM default locale.
 */
package app.config5;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

import java.util.Locale;

public class MoneyFormatterConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.MoneyFormatterConfig";

	public MoneyFormatterConfig() {
		super(configName);
	}

	/**
	 * Read fresh on each call, so a changed default locale is seen immediately.
	 */
	public Locale getLocale() {
		return Locale.getDefault();
	}
	
}
