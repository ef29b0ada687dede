package com.dorrebex.android.modules.creditcard;

/**
 * Constant names must match the XML text and parcel strings.
 */
public enum CardStatus {
	ACTIVE,     //Aktywna
	INACTIVE,   //Nieaktywna
	BLOCKED,    //Zablokowana
	CLOSED,     //Zamknięta
	DUPLICATED, //Zaduplikowana
	RENEWED,    //Przedłużona
	RESTRICTED, //Ograniczona
	OTHER       //inna
}
