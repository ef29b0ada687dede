/*
 * Formats a details value can take, from text to money and percentages.
 */
package com.dorrebex.android.datatypes;

public enum DetailsValueType {
    TEXT,
    DATE,
    DATE_TIME,
    NUMBER_INT,
    NUMBER_REAL,
    URL,
    DATE_TIME_SHORT,
    MONEY,
    FSTRING,
    PERCENT
}
