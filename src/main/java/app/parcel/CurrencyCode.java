package app.parcel;

import java.io.Serializable;
import java.util.Currency;

/**
 * ISO 4217 currency code as it travels in packages, parcels and requests. Two codes are equal when
 * their code strings are equal; toString gives the code string.
 */
public final class CurrencyCode implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Digits after the decimal point for codes that java.util.Currency does not know.
     */
    public static final int DEFAULT_DECIMAL_DIGITS = 2;

    private final String code;

    public CurrencyCode(String code) {
        this.code = code;
    }

    public static CurrencyCode of(String code) {
        return new CurrencyCode(code);
    }

    public String getCode() {
        return code;
    }

    /**
     * Number of fraction digits of the currency, 2 when the code is unknown or has none defined.
     */
    public int getDecimalDigits() {
        try {
            int digits = Currency.getInstance(code).getDefaultFractionDigits();
            return digits >= 0 ? digits : DEFAULT_DECIMAL_DIGITS;
        } catch (RuntimeException e) {
            return DEFAULT_DECIMAL_DIGITS;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrencyCode)) return false;
        CurrencyCode that = (CurrencyCode) o;
        return code != null ? code.equals(that.code) : that.code == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        return code;
    }
}
