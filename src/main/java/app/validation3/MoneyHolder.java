package app.validation3;

import com.dorrebex.datatypes.Money;

/**
 * Implemented by the money limit validators to expose their limit as Money.
 */
public interface MoneyHolder {

    /**
     * Returns the amount together with its currency.
     */
    Money getMoney();

    /**
     * Determines whether an empty value should be treated as valid.
     */
    boolean isAllowEmpty();

}
