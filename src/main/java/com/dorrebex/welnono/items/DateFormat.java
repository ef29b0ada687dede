/*
 * Date and time layouts that an item can be set to.
 */
package com.dorrebex.welnono.items;

public enum DateFormat {

    TIME,
    DATE,
    DATE_TIME,
    TIME_WITH_SECONDS,
    MONTH_AND_YEAR

}
