/*
 * States for DebitCard.status; Simple XML matches constants by name.
 */
package com.dorrebex.android.modules.debitcard;

/**
 * DebitCardStatus
 *
 */
public enum DebitCardStatus
{
	ACTIVE,
	INACTIVE,
	BLOCKED,
	CLOSED,
	INACTIVE_DUPLICATE,
	INACTIVE_RESUMED,
	RESTRICTED,
	OTHER;
}
