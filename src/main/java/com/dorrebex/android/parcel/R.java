package com.dorrebex.android.parcel;

/**
 * <p>Resources for parcel compat.</p>
 *
 */
public final class R {

	private R() {
	}
}
