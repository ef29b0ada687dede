package eu.pelravex.android.finance.banking_rest_adapters;

public final class R {
    private R() {
    }
}
