/*
 * Successful validation result: always valid, with no message.
 */
package app.validation2;

public class ValidResult implements ValidationResult {

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
