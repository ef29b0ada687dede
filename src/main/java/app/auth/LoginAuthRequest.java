/*
 * Builds a LOGIN_AUTH post with six typed slots: login, password, token, first-login flag, captcha
 * and login type. Only the password is transformed, into default-charset bytes and then through
 * ByteEncoder. The flag and the enum are stored through their own converters, and the other
 * strings are stored as given.
 */
package app.auth;

import app.converter.BooleanConverter;
import app.converter.EnumConverter;
import app.converter.StringConverter;
import app.platform.ByteEncoder;
import eu.pelravex.mobilebanking.io.post.security.eLoginType;
import eu.pelravex.model.io.PackagePostQuery;

public class LoginAuthRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "LOGIN_AUTH";

    public LoginAuthRequest(
            String login,
            String password,
            String token,
            boolean isFirstLogin,
            String captcha,
            eLoginType aLoginType) {

        super(REQUEST_NAME, 6);
        setParameter(LoginAuthParams.LOGIN, login);
        // A null password throws NullPointerException here; no other argument is dereferenced in
        // this constructor.
        setParameter(LoginAuthParams.PASSWORD, ByteEncoder.encode(password.getBytes()));
        setParameter(LoginAuthParams.TOKEN, token);
        setParameter(LoginAuthParams.FIRST_LOGIN, isFirstLogin);
        setParameter(LoginAuthParams.CAPTCHA, captcha);
        setParameter(LoginAuthParams.LOGIN_TYPE, aLoginType);
    }

    /**
     * Indexes 0 to 5 line up with the count of 6 given to super, and each converter type matches
     * the value stored through it.
     */
    public interface LoginAuthParams {
        StringConverter LOGIN = new StringConverter(0);
        StringConverter PASSWORD = new StringConverter(1);
        StringConverter TOKEN = new StringConverter(2);
        BooleanConverter FIRST_LOGIN = new BooleanConverter(3);
        StringConverter CAPTCHA = new StringConverter(4);
        EnumConverter<eLoginType> LOGIN_TYPE  = new EnumConverter<>(5, eLoginType.class);
    }
}
