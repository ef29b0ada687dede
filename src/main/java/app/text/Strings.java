/*
 * String concatenation of two parts; a null part is written as the text "null".
 */
package app.text;

/**
 * Joins two texts.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
