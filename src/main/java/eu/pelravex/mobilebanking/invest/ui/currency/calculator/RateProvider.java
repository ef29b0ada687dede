/*
 * Names the rate sources a currency conversion can be priced from.
 */
package eu.pelravex.mobilebanking.invest.ui.currency.calculator;

public enum RateProvider
{
	CENTRAL_BANK, LOCAL_BANK_BUY, LOCAL_BANK_SELL, TRANSACTIONAL_BUY, TRANSACTIONAL_SELL
}
