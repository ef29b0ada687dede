/*
 * Contract for currency exchange code to ask which type heads the first header column.
 */
package eu.pelravex.mobilebanking.system.configuration.currencyexchange;

public interface eICurrencyExchangeConfiguration {

	public static enum CurrencyHeaderFirstColumnType {
		DATE,
		CURRENCY_STRING
	}

	public abstract CurrencyHeaderFirstColumnType getHeaderFirstColumn();
}
