package com.dorrebex.android.datatypes;

/**
 * The order runs from DECREASE, at 0, to INCREASE, at 2.
 */
public enum RateChange {
    DECREASE,
    NO_CHANGE,
    INCREASE
}
