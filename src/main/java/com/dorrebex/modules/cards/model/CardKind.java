/*
 * Kinds of payment card: credit, debit and prepaid.
 */
package com.dorrebex.modules.cards.model;

@Deprecated
public enum CardKind
{
	CREDIT_CARD,
	DEBIT_CARD,
	PREPAID_CARD;
}
