/*
 * The two exchange-rate sources: the client bank and the central bank.
 */
package eu.pelravex.mobilebanking.invest.ui.currency;

public enum ExchangeRatesSourceBank {
    CLIENT_BANK,
    CENTRAL_BANK
}
