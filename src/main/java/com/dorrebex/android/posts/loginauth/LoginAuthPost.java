/*
 * Builds the LOGIN_AUTH post from six optional parameters, p0 to p5, laid out after the inherited
 * id in the order the Order annotation fixes. The setters fill any subset in any order and return
 * this. equals and hashCode add all six fields to the base post's, each compared or hashed
 * null-safely.
 */
package com.dorrebex.android.posts.loginauth;

import com.dorrebex.android.datatypes.LoginType;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Logs in. The parameters follow the legacy LOGIN_AUTH request: login, password, token, first-login
 * flag, captcha and login type.
 */
@Order(elements = {"id", "p0", "p1", "p2", "p3", "p4", "p5"})
public class LoginAuthPost extends PostInfoImpl {

    public static final String NAME = "LOGIN_AUTH";

    // Every element is optional, so a field left null is left out of the request and only the
    // parameters the caller set are written.
    @Element(name = "p0", required = false)
    private String login;

    // The password, or the decrypted biometric token for BIOMETRICS_PASSWORD.
    @Element(name = "p1", required = false)
    private SecureCharSequence password;

    @Element(name = "p2", required = false)
    private String token;

    // True on the first login of a session.
    @Element(name = "p3", required = false)
    private Boolean fFlag;

    @Element(name = "p4", required = false)
    private String captcha;

    // Sent as the LoginType constant's name.
    @Element(name = "p5", required = false)
    private LoginType type;

    public LoginAuthPost() {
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

        LoginAuthPost that = (LoginAuthPost) obj;

        if (login != null ? !login.equals(that.login) : that.login != null) {
            return false;
        }
        // The password is compared through SecureCharSequence.equals, so that class's equality
        // rules decide here.
        if (password != null ? !password.equals(that.password) : that.password != null) {
            return false;
        }
        if (token != null ? !token.equals(that.token) : that.token != null) {
            return false;
        }
        // A null flag differs from FALSE, so an unset flag and an explicit false make unequal
        // posts.
        if (fFlag != null ? !fFlag.equals(that.fFlag) : that.fFlag != null) {
            return false;
        }
        if (captcha != null ? !captcha.equals(that.captcha) : that.captcha != null) {
            return false;
        }
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the six fields in the order of equals with multiplier 31; at the fFlag step,
        // Boolean.TRUE adds 1231 and FALSE adds 1237.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (login != null ? login.hashCode() : 0);
        hashCode = 31 * hashCode + (password != null ? password.hashCode() : 0);
        hashCode = 31 * hashCode + (token != null ? token.hashCode() : 0);
        hashCode = 31 * hashCode + (fFlag != null ? fFlag.hashCode() : 0);
        hashCode = 31 * hashCode + (captcha != null ? captcha.hashCode() : 0);
        hashCode = 31 * hashCode + (type != null ? type.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public LoginAuthPost setCaptcha(String captcha) {
        this.captcha = captcha;
        return this;
    }

    // Boxed, so passing null leaves p3 out of the request instead of sending false.
    public LoginAuthPost setFFlag(Boolean fFlag) {
        this.fFlag = fFlag;
        return this;
    }

    public LoginAuthPost setLogin(String login) {
        this.login = login;
        return this;
    }

    // Keeps a reference to the given sequence, not a copy.
    public LoginAuthPost setPassword(SecureCharSequence password) {
        this.password = password;
        return this;
    }

    public LoginAuthPost setToken(String token) {
        this.token = token;
        return this;
    }

    public LoginAuthPost setType(LoginType type) {
        this.type = type;
        return this;
    }
}
