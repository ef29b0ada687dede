package eu.pelravex.android.helpers;

public final class R {
    private R() {
    }
}
