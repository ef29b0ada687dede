package shared.searchhistory;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the search history. eMobileBankingApp registers it under configName; it holds no values of its own.
 */
public class SearchHistoryConfig extends ConfigBase {

	public static final String configName = "eu.pelravex.mobilebanking.system.configuration.SearchHistoryConfig";

	public SearchHistoryConfig() {
		super(configName);
	}
}
