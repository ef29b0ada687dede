package com.dorrebex.android.modules.definedtransfer;

/**
 * Kind of recipient a defined transfer goes to: a domestic or a foreign one.
 */
public enum DefinedTransferType {
    LOCAL_BENEFICIARY,
    INTERNATIONAL_BENEFICIARY
}
