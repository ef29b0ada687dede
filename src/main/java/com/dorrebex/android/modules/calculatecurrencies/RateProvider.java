/*
 * Enumerates five rate sources as plain constants, with no fields or methods.
 */
package com.dorrebex.android.modules.calculatecurrencies;

public enum RateProvider {
	CENTRAL_BANK,
	LOCAL_BANK_EXCHANGE_PURCHASE,
	LOCAL_BANK_EXCHANGE_SALE,
	LOCAL_BANK_TRANSACTION_PURCHASE,
	LOCAL_BANK_TRANSACTION_SALE;
}
