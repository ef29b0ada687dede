package com.dorrebex.android.modules.brironix;

/**
 * Whether the interest of a deposit offer group is fixed or variable.
 */
public enum DepositInterestType {
    STABLE,
    VARIABLE
}
