/*
 * Builds a SET_PASS post with the new password as p0 after id. Because p0 is optional, an unset
 * password is not written. equals and hashCode add the password to the superclass comparison.
 */
package com.dorrebex.android.posts.setpass;

import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Sets the first password after activation.
 */
@Order(elements = {"id", "p0"})
public class SetPassPost extends PostInfoImpl {

    public static final String NAME = "SET_PASS";

    @Element(name = "p0", required = false)
    private SecureCharSequence newPassword;

    public SetPassPost() {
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

        SetPassPost that = (SetPassPost) obj;

        // Null-safe check: two unset passwords are equal.
        if (newPassword != null ? !newPassword.equals(that.newPassword) : that.newPassword != null) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // A null password adds 0, which keeps the hash consistent with equals.
        hashCode = 31 * hashCode + (newPassword != null ? newPassword.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public SetPassPost setNewPassword(SecureCharSequence newPassword) {
        this.newPassword = newPassword;
        return this;
    }
}
