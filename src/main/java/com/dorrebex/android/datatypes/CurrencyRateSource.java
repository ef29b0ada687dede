/*
 * Where currency rates come from: local bank, central bank, or both.
 */
package com.dorrebex.android.datatypes;

public enum CurrencyRateSource {
    LOCAL_BANK,
    CENTRAL_BANK,
    LOCAL_AND_CENTRAL
}
