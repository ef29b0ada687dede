package eu.pelravex.android.finance.certification.lib;

public final class R {
    private R() {}
}
