/*
 * Reasons a transaction can carry with its status, parceled by constant name.
 */
package com.dorrebex.android.modules.dstransactiondetails;

public enum DsTransactionStatusReason {
    CARD_NOT_FOUND,
    INVALID_CARD_STATUS,
    ACTIVE_DEVICE_NOT_FOUND,
    AUTHORIZATION_METHOD_BLOCKED,
    REJECTED_BY_USER,
    TRANSACTION_EXPIRED;
}
