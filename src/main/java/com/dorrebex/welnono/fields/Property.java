/*
 * Property names used as keys for field properties and in PropertyEvents.
 */
package com.dorrebex.welnono.fields;

public enum Property {
    VALUE,
    VISIBILITY,
    READ_ONLY,
    ALLOW_EMPTY,
    ITEMS,
    CURRENCY,
    LABEL_VISIBILITY,
    MIN_VALUE,
    MAX_VALUE,
    DISABLED_DATES,
    BLOCK_INPUT
}
