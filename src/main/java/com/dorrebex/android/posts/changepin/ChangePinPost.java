/*
 * Carries one SecureCharSequence for a PIN change post, which Simple XML writes as p0 after id.
 * The constructor passes the fixed NAME to the superclass, and the chaining setter fills the
 * value.
 */
package com.dorrebex.android.posts.changepin;

import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Wysyłka nowego PINu.
 */
@Order(elements = { "id", "p0" })
public class ChangePinPost extends PostInfoImpl {

	public static final String NAME = "CHANGE_PIN";

	@Element(name = "p0", required = false)
	private SecureCharSequence oTP;

	public ChangePinPost() {
		super(NAME);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ChangePinPost that = (ChangePinPost) obj;

		// Two null values count as equal here, so the comparison falls through to super.equals.
		if (oTP != null ? !oTP.equals(that.oTP) : that.oTP != null) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// A null oTP adds 0, which leaves 31 times the superclass hash.
		return 31 * super.hashCode() + (oTP != null ? oTP.hashCode() : 0);
	}

	public ChangePinPost setOTP(SecureCharSequence oTP) {
		this.oTP = oTP;
		return this;
	}
}
