/*
 * Card history configuration with a fixed sort type: getSortType always returns BOOK_DATE and does
 * not read the inherited values map.
 */
package eu.pelravex.mobilebanking.system.configuration;

public class CardHistoryConfig extends ConfigBase {

	public enum CardHistorySortType {
		BOOK_DATE, OPERATION_DATE
	}

	public static final String CONFIG_NAME = "eu.pelravex.mobilebanking.system.configuration.eActivityConfig";

	public CardHistoryConfig() {
		super(CONFIG_NAME);
	}

	public CardHistorySortType getSortType() {
		return CardHistorySortType.BOOK_DATE;
	}
}
