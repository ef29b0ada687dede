/*
 * Post query for the LOGIN_INIT call that sets the login, a first-login flag and, optionally, an
 * additional-info integer at parameter positions 0, 1 and 2.
 */
package eu.pelravex.mobilebanking.io.post.security;

import app.converter.BooleanConverter;
import app.converter.IntegerConverter;
import app.converter.StringConverter;

import eu.pelravex.model.io.PackagePostQuery;

/**
 * Post poprzez który przekazywany jest login do funkcji jądra LOGIN_INIT.
 */
public class eLoginInitPost extends PackagePostQuery {

    public static final String NAME = "LOGIN_INIT";

    public enum LoginInitType {
        UNKNOWN,
        QR_LOGIN,
        BALANCE_LOGIN
    }

    /**
     * Each converter holds the position its value is stored at: LOGIN 0, FIRST_LOGIN 1,
     * ADDITIONAL_INFO 2.
     */
    public interface LoginInitKeys {
		StringConverter LOGIN = new StringConverter(0);
		BooleanConverter FIRST_LOGIN = new BooleanConverter(1);
		IntegerConverter ADDITIONAL_INFO = new IntegerConverter(2);

	}

	public eLoginInitPost(String aLogin, boolean aFirstLogin) {
		// The second argument equals the number of parameters set below: 2 here, and 3 in the
		// constructor that adds ADDITIONAL_INFO.
		super(NAME, 2);
		setParameter(LoginInitKeys.LOGIN, aLogin);
		setParameter(LoginInitKeys.FIRST_LOGIN, aFirstLogin);
	}

	public eLoginInitPost(String aLogin, boolean aFirstLogin, int additionalInfo) {
		super(NAME, 3);
		setParameter(LoginInitKeys.LOGIN, aLogin);
		setParameter(LoginInitKeys.FIRST_LOGIN, aFirstLogin);
		setParameter(LoginInitKeys.ADDITIONAL_INFO, additionalInfo);
	}
}
