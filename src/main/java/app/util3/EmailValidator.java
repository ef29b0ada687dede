package app.util3;

import android.util.Patterns;

/**
 * Checks e-mail addresses against the platform's address pattern.
 */
public class EmailValidator {

    /**
     * False for null text.
     */
    public boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
