/*
 * Currency rate sources, including separate buy and sell variants.
 */
package com.dorrebex.modules.currency;

@Deprecated
public enum eRateProvider
{
	CentralBank, LocalBankBuy, LocalBankSell, TransactionalBuy, TransactionalSell
}
