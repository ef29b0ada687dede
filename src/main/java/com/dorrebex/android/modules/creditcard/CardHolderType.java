/*
 * Holder roles that CreditCard stores and parcels by constant name.
 */
package com.dorrebex.android.modules.creditcard;

public enum CardHolderType {
	PRIMARY,       //Główny
	SUPPLEMENTARY, //Dodatkowy
}
