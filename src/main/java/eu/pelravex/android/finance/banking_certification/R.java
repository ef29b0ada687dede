package eu.pelravex.android.finance.banking_certification;

public final class R {
    private R() {
    }
}
