/*
 * Builds the LOGIN_INIT post with three optional parameters, p0 to p2, after the inherited id as
 * the Order annotation fixes. Setters return this for chaining, and equals and hashCode add the
 * three fields to the base post's.
 */
package com.dorrebex.android.posts.logininit;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Starts a login for the given user: login, first-login flag and optional additional info, as in
 * the legacy LOGIN_INIT request.
 */
@Order(elements = {"id", "p0", "p1", "p2"})
public class LoginInitPost extends PostInfoImpl {

    public static final String NAME = "LOGIN_INIT";

    @Element(name = "p0", required = false)
    private String login;

    // Boxed types let firstLogin and additionalInfo stay null, which leaves them out of the
    // request.
    @Element(name = "p1", required = false)
    private Boolean firstLogin;

    @Element(name = "p2", required = false)
    private Integer additionalInfo;

    public LoginInitPost() {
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

        LoginInitPost that = (LoginInitPost) obj;

        if (login != null ? !login.equals(that.login) : that.login != null) {
            return false;
        }
        // Each field is compared null-safely, so null and FALSE, or null and 0, are unequal.
        if (firstLogin != null ? !firstLogin.equals(that.firstLogin) : that.firstLogin != null) {
            return false;
        }
        if (additionalInfo != null ? !additionalInfo.equals(that.additionalInfo) : that.additionalInfo != null) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order of equals; with login null, firstLogin TRUE (hash 1231)
        // and additionalInfo 5, a base hash h becomes ((31h + 0) * 31 + 1231) * 31 + 5.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (login != null ? login.hashCode() : 0);
        hashCode = 31 * hashCode + (firstLogin != null ? firstLogin.hashCode() : 0);
        hashCode = 31 * hashCode + (additionalInfo != null ? additionalInfo.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public LoginInitPost setAdditionalInfo(Integer additionalInfo) {
        this.additionalInfo = additionalInfo;
        return this;
    }

    public LoginInitPost setFirstLogin(Boolean firstLogin) {
        this.firstLogin = firstLogin;
        return this;
    }

    public LoginInitPost setLogin(String login) {
        this.login = login;
        return this;
    }
}
