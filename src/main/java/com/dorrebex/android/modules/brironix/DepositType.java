package com.dorrebex.android.modules.brironix;

/**
 * Renewal kinds a deposit offer group allows. Each constant's ordinal is its bit in the group's
 * deposit type mask.
 */
public enum DepositType {
    RENEW__ACCOUNT,
    RENEW__CAPITALIZE,
    NON_RENEW__ACCOUNT
}
