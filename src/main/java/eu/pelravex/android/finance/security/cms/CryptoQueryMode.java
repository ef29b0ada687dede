package eu.pelravex.android.finance.security.cms;

public enum CryptoQueryMode {
    /**
     * Bez modyfikowania.
     */
    NONE("0"),

    /**
     * Szyfruj
     */
    ENCRYPT("E"),

    /**
     * Podpisz
     */
    SIGN("S"),

    /**
     * Szyfruj i podpisz
     */
    ENCRYPT_AND_SIGN("ES");

    String value;

    CryptoQueryMode(String value) {
        this.value = value;
    }

    /**
     * Metoda prostym dopassowywaniem do stringa
     *
     * @param value Wartość
     * @return Enum
     */
    public static CryptoQueryMode valueOfString(String value) {
        // Exact, case-sensitive match on the code, e.g. "ES" gives ENCRYPT_AND_SIGN.
        for (CryptoQueryMode cryptoMode : CryptoQueryMode.values())
            if (cryptoMode.getValue().equals(value))
                return cryptoMode;
        // Unknown codes and null both end here, so callers get null.
        return null;
    }

    public String getValue() {
        return value;
    }
}
