package eu.pelravex.android.finance.bankingcrypto;

public final class R {
    private R() {
    }
}
