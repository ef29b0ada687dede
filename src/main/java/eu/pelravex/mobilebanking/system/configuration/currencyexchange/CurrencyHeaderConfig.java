/*
 * Currency exchange configuration that keeps the first header column type in a public field rather
 * than a ConfigBase map.
 */
package eu.pelravex.mobilebanking.system.configuration.currencyexchange;

public class CurrencyHeaderConfig implements eICurrencyExchangeConfiguration {
	public CurrencyHeaderFirstColumnType headerFirstColumn = CurrencyHeaderFirstColumnType.DATE;

	public CurrencyHeaderConfig() {	}

	/**
	 * Any value, null included, replaces the DATE default.
	 */
	public CurrencyHeaderConfig(CurrencyHeaderFirstColumnType aCurrencyHeaderFirstColumnType) {
		headerFirstColumn = aCurrencyHeaderFirstColumnType;
	}

	@Override
	public CurrencyHeaderFirstColumnType getHeaderFirstColumn() {
		return headerFirstColumn;
	}
}
