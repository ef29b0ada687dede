package app.changepassword;

/**
 * Pomocnik do budowania hasła z wypełnieniem.
 *
 */

public class DummyPasswordFactory {

    /** Tworzy nowe hasło o zadanej długości.
     *
     * @param aPasswordLength  długość nowego hasła
     * @return ciąg znaków hasła
     */
    static public String buildDummyPassword(final int aPasswordLength) {
        // Length must be 0 to 30, otherwise substring throws StringIndexOutOfBoundsException. For
        // example, 4 gives "1234".
        String dummyPassword = "123456789012345678901234567890";

        dummyPassword = dummyPassword.substring(0, aPasswordLength);

        return dummyPassword;
	}

}
