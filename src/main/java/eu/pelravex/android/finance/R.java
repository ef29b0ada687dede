package eu.pelravex.android.finance;

public final class R {
    private R() {
    }
}
