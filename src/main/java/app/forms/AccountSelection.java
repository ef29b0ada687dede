/*
 * Mutable pair of a currency and an account type, displayed by its currency.
 */
package app.forms;

public class AccountSelection {

    /**
     * Values meant for accountType, although the field accepts any Integer, null included.
     */
    public static final Integer TYPE_DEFAULT = 0;
    public static final Integer TYPE_ALTERNATE = 1;

    public String currency;
    public Integer accountType;

    public AccountSelection(String currency, Integer accountType) {
        this.currency = currency;
        this.accountType = accountType;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Shows only the currency; a null currency makes this return null.
     */
    @Override
    public String toString() {
        return currency;
    }
}
