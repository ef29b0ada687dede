/*
 * Lists the two account number input filters that can be chosen.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.utils;

public enum eAccountInputFilterType {
    POLISH_BANK_NUMBER_INPUT_FILTER,
    LITHUANIA_BANK_NUMBER_INPUT_FILTER
}
