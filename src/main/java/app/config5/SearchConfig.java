/*
 * Configuration object keyed by configName through the ConfigBase constructor, marked optional,
 * that reports no window as supported.
 */
package app.config5;

import app.menuaction.WindowDescription;
import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Konfiguracja właczająca ogólne wyszukiwanie.
 * 
 */
public class SearchConfig extends ConfigBase {

	public static String configName = "eu.pelravex.mobilebanking.system.configuration.SearchConfig";

	public SearchConfig() {
		super(configName);
	}

	/**
	 * Returns false for every WindowDescription, null included, since the argument is never read.
	 */
	public boolean isSupportedForWindow(WindowDescription pvWindowCode) {
		return false;
	}

	public boolean isOptional() {
		return true;
	}

}
