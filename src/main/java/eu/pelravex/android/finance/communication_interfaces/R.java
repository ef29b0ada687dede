package eu.pelravex.android.finance.communication_interfaces;

public final class R {
	private R() { }
}
