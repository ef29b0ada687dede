package eu.pelravex.android.finance.banking_toolkit;

public final class R {
    private R() {
    }
}
