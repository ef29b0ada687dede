package app.validation;

/**
 * Implementations return null for valid text, otherwise a user-facing error message.
 */
public interface Validator {
    /**
     * 
     * @param aText
     *            Validated text
     * @return Error message if validation failed or null when succeeded
     */
    public String validate(String aText);
}
