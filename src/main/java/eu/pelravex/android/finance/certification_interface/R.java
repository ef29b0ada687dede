package eu.pelravex.android.finance.certification_interface;

public final class R {
    private R() {}
}
