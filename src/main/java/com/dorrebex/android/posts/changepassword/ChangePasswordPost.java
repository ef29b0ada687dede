/*
 * Carries the old and new password of a password change post as SecureCharSequence values, which
 * Simple XML writes as p0 and p1 after id. The constructor passes the fixed NAME to the
 * superclass, chaining setters fill both fields, and equals and hashCode compare them along with
 * the superclass state.
 */
package com.dorrebex.android.posts.changepassword;

import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Change password post.
 */
@Order(elements = { "id", "p0", "p1" })
public class ChangePasswordPost extends PostInfoImpl {

	public static final String NAME = "CHANGE_PASS";

	@Element(name = "p0", required = false)
	private SecureCharSequence oldPass;

	@Element(name = "p1", required = false)
	private SecureCharSequence newPass;

	public ChangePasswordPost() {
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

		ChangePasswordPost that = (ChangePasswordPost) obj;

		if (oldPass != null ? !oldPass.equals(that.oldPass) : that.oldPass != null) {
			return false;
		}
		if (newPass != null ? !newPass.equals(that.newPass) : that.newPass != null) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// This equals 961*super + 31*old + new in wrapping int arithmetic. Hashes 1, 2 and 3 give
		// 1026, while swapping old and new gives 1056.
		return 31 * (31 * super.hashCode() + (oldPass != null ? oldPass.hashCode() : 0))
			+ (newPass != null ? newPass.hashCode() : 0);
	}

	public ChangePasswordPost setOldPass(SecureCharSequence oldPass) {
		this.oldPass = oldPass;
		return this;
	}

	public ChangePasswordPost setNewPass(SecureCharSequence newPass) {
		this.newPass = newPass;
		return this;
	}
}
