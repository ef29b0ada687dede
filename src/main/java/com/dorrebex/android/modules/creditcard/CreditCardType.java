/*
 * Card kinds that CreditCard stores; parcels carry them as constant names.
 */
package com.dorrebex.android.modules.creditcard;

public enum CreditCardType {	
	STANDARD,
	PREPAID,
	SPECIAL,
	ADDITIONAL
}
