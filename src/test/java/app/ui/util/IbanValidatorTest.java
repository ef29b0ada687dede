/*
 * Checks that IbanValidator accepts a valid digits-only account number, with or without grouping
 * spaces, and rejects it when a check digit, the length or the characters change.
 */
package app.ui.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IbanValidatorTest
{
    private final IbanValidator validator = new IbanValidator();

    @Test
    public void acceptsAccountNumberWithValidCheckDigitsIgnoringSpaces()
    {
        assertTrue(validator.accept("60109024020000000201349787"));
        assertTrue(validator.accept("60 1090 2402 0000 0002 0134 9787"));
    }

    @Test
    public void rejectsWrongCheckDigitsLengthOrCharacters()
    {
        // Only the leading 60 becomes 61.
        assertFalse(validator.accept("61109024020000000201349787"));
        // Final digit dropped, leaving 25 digits.
        assertFalse(validator.accept("6010902402000000020134978"));
        // Same digits behind a letter prefix.
        assertFalse(validator.accept("PL60109024020000000201349787"));
    }
}
