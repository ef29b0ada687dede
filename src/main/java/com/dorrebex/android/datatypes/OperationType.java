package com.dorrebex.android.datatypes;

/**
 * Each ordinal depends on its position, so add new operations after DOMESTIC_CARD_TRANSFER. The
 * trailing comma after it is legal.
 */
public enum OperationType {
    /**
     * UNDEFINED is first, with ordinal 0, which keeps zero from meaning a real operation.
     */
    UNDEFINED,
    DOMESTIC_TRANSFER,
    DEPOSIT_CREATE_ORDER,
    /**
     * ZUS
     */
    ZUSTRANSFER,
    USTRANSFER,
    /**
     * International transfer (SEPA)
     */
    INTERNATIONAL_TRANSFER,
    SEPATRANSFER,
    INTERNAL_TRANSFER,
    PACK,
    GROUP_TRANSFER,
    /**
     * Prepaid
     */
    PREPAID,
    DEALING_MODULE_ORDER,
    SMSTRANSFER,
    ATMWITHDRAWAL,
    BANK_SALARY,
    DIRECT_DEBIT,
    BANK_ORDER,
    BANK_TRANSFER,
    /**
     * Auto payment
     */
    AUTO_PAYMENT,
    FILE_ORDER,
    /**
     * Consolidated transfer
     */
    CONSOLIDATED_TRANSFER,
    MASS_WAGES,
    MASS_TRANSFER,
    E_FINANCING,
    LOAN_ADVANCE,
    /**
     * Returning an advance
     */
    LOAN_ADVANCE_REPAYMENTS_ORDER,
    DOMESTIC_TRANSFER_LEASING,
    FOREGIN_TRANSFER_LEASING,
    INVOICE_REPAYMENT,
    DEPOSIT_BREAKING,
    DEPOSIT_TRANSACTION,
    CREDIT,
    DEBIT,
    NO_CASH_PAYMENT,
    ONLINE_PAYMENT,
    SORBNETTRANSFER,
    CARD_REPAYMENT,
    LOAN_REPAYMENT,
    TFIPAYMENT,
    TUPAYMENT,
    OWN_TRANSFER,

    /**
     * Cancelation
     */
    SAVING_ACCOUNT_WITHDRAWAL,

    /**
     *Transfer in foreign currency to own account
     */
    INTERNAL_TRANSFER_IN_FOREIGN_CURRENCY,
    BLIK_TRANSFER,

    /**
     * Instant transfers
     */
    INSTANT_TRANSFER,
    QR_TRANSFER,
    ZUS_TRANSFER_NEW,
    REPEAT_TRANSFER,
    REPLY_TRANSFER,
    INTERNAL_CARD_TRANSFER,
    /**
     * Impossible to transfer to defined credit related to foreign acount.
     */
    FOREIGN_ACCOUNT_RETURN,
    /**
     * Domestic transfer based on a card
     */
    DOMESTIC_CARD_TRANSFER,
}
