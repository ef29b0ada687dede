/*
 * Kinds of banking object the app distinguishes, covering accounts, cards, deposits, credits,
 * transfers, histories, orders, agreements and messages. Declaration order fixes each constant's
 * ordinal(), so the position of every entry matters.
 */
package com.dorrebex.android.datatypes;

public enum ObjectType {
    /**
     * First constant, ordinal 0; inserting a new constant before the end shifts the ordinals of
     * all later ones.
     */
    UNKNOWN,
    /**
     * Do you need details from this proxy?
     */
    ACCOUNT,
    /**
     * For actions etc?
     */
    CREDIT_CARD,
    /**
     * For actions etc?
     */
    DEBIT_CARD,
    /**
     * Depozyt
     */
    DEPOSIT,
    /**
     * Kredyt.
     */
    CREDIT,
    /**
     * Lokata
     */
    INVESTMENT,
    /**
     * Transfer-related kinds start here: queued, cyclic and defined variants, with prepaid
     * counterparts for the cyclic and defined ones.
     */
    DISPOSITION,
    QUEUED_TRANSFER,
    CYCLIC_TRANSFER,
    CYCLIC_PREPAID,
    DEFINED_TRANSFER,
    DEFINED_PREPAID,
    /**
     * Instrument
     */
    STOCK_INSTRUMENT,
    CREDIT_SCHEDULE_ELEMENT,
    FINANCIAL_INSTRUMENT,
    EINVOICE,
    /**
     * Blocked transaction
     */
    BLOCKED_TRANSACTION,
    /**
     * Rejected transaction (in WMS)
     */
    REJECTED_TRANSACTION,
    /**
     * Display transaction history
     */
    HISTORY_TRANSACTION,
    ORDER_BASKET_TRANSACTION,
    /**
     * Geolocalization
     */
    GEOLOCALIZATION,
    /**
     * History kinds for cards, deposits, accounts, credits, investments and forex follow, ending
     * before PROFILE.
     */
    CARD_HISTORY,
    SUB_MENU,
    DEPOSIT_HISTORY,
    ACCOUNT_HISTORY,
    CREDIT_HISTORY,
    INVESTMENT_HISTORY,
    FOREX_HISTORY,
    PROFILE,
    /**
     * Open investment account
     */
    INVESTMENT_ACCOUNT,
    /**
     * New stock order
     */
    GENERAL_ORDER,
    DEFINED_ACCOUNT,
    CYCLIC_TRANSFERS_LIST,
    CREDITS_LIST,
    CONTEXT_FOREX,
    IPOHISTORY,
    ORDERS_HISTORY,
    STOCK_HISTORY,
    PUSHRULES,
    CARD_BLOCKADE,
    CARD_USER_DETAILS,
    INSTRUMENT_ASSETS_LIST,
    FINANCIAL_ASSETS_LIST,
    QRCODE,
    /**
     * List of agreements..
     */
    AGREEMENT_PROPOSAL,
    AGREEMENT,
    RECHARGE_HISTORY,
    MESSAGE,
    FXTRANSACTION_HISTORY,
    CURRENT_ORDERS,
    CURRENT_ORDERS_SUMMARY,
    ENROLL,
    DIRECT_DEBIT,
    DORNEVIK_PAYMENT_LIST,
    DORNEVIK_SHIPMENT,
    CURRENCY,
    DEFINED_RECIPIENT,
    PREPAID_CARD,
    CASH_ORDER,
    BLIKCHEQUE,
    PAYMENT_REPORT,
    STATEMENT_OBJECT,
    STATEMENT_HISTORY_OBJECT,
    SAVINGS_PROGRAM,
    SAVINGS_HISTORY_OBJECT,
    CHANNEL,
    PROMOTION,
    PREPAID_CARD_HISTORY,
    ACCOUNT_SAVING,
    MESSAGE_CONTENT,
    META_HISTORY,
    APPLICATION,
    /**
     * Last constant; appending new kinds after it leaves every existing ordinal unchanged.
     */
    FERRYT_AGREEMENT
}
