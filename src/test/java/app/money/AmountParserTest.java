/*
 * Checks that AmountParser.parseWithLocale turns decimal, grouped, space-grouped and
 * letter-trailed text into a BigDecimal, and that empty text gives null.
 */
package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmountParserTest
{
    @Test
    public void parsesPlainThenLocaleAmounts()
    {
        // A German locale treats the dot as a grouping mark, so this expected 1234.5 requires the
        // plain decimal reading to be tried first.
        assertEquals(new BigDecimal("1234.5"), AmountParser.parseWithLocale("1234.5", Locale.GERMANY));
        assertEquals(new BigDecimal("1234.5"), AmountParser.parseWithLocale("1,234.5", Locale.US));
        assertEquals(new BigDecimal("1000000.0002"), AmountParser.parseWithLocale("1 000 000.0002", Locale.US));
        // Trailing letters are dropped: the leading 12 is kept.
        assertEquals(new BigDecimal("12"), AmountParser.parseWithLocale("12abc", Locale.US));
        assertNull(AmountParser.parseWithLocale("", Locale.US));
    }
}
