/*
 * Enumerates nine account kinds in a fixed declaration order.
 */
package com.dorrebex.android.modules.account;

public enum AccountType
{
	CURRENT,
	SAVINGS,
	TRUST,
	CREDIT_CARD,
	CHARGE_CARD,
	INVESTMENT,
	SPECIAL_CREDIT_CARD,
	ASSISTANT,
	VAT
}
