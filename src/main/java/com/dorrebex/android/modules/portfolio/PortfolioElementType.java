package com.dorrebex.android.modules.portfolio;

/**
 * What a portfolio row shows: a section header or an object of one of the product packages.
 */
public enum PortfolioElementType {
    HEADER,
    ACCOUNT,
    DEBIT_CARD,
    CREDIT_CARD,
    DEPOSIT,
    LOAN,
    INVESTMENT
}
