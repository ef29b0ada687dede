/*
 * Formats a BigDecimal at a chosen precision, or a Money value, as text.
 */
package app.numeric.input;

import com.dorrebex.datatypes.Money;

import java.math.BigDecimal;

public interface AmountField {
    String format(BigDecimal amount, int precision);

    String formatMoney(Money money);
}
