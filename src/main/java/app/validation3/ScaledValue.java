/*
 * Exposes a decimal value together with its scale; both decimal limit validators implement it.
 */
package app.validation3;

import java.math.BigDecimal;

public interface ScaledValue {

	BigDecimal getValue();

	int getScale();

}
