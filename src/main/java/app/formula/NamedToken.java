package app.formula;

/**
 * Reprezentacja z nazwa
 */
public class NamedToken {
    /**
     * Token
     */
    public FormulaToken token;
    /**
     * Nazwa
     */
    public String name;

    /**
     * Konstruktor
     *
     * @param token token
     * @param name  nazwa
     */
    public NamedToken(FormulaToken token, String name) {
        // Both fields are public and have setters, so the pair can change after construction.
        // Neither value is checked for null.
        this.token = token;
        this.name = name;
    }

    /**
     * Zwraca token
     *
     * @return token
     */
    public FormulaToken getToken() {
        return token;
    }

    /**
     * Zwraca nazwę
     *
     * @return nazwa
     */
    public String getName() {
        return name;
    }

    /**
     * ustawia token
     *
     * @param token token
     */
    public void setToken(FormulaToken token) {
        this.token = token;
    }

    /**
     * Ustawi nazwę
     *
     * @param name nazwa
     */
    public void setName(String name) {
        this.name = name;
    }
}
