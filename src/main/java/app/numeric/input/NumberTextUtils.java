/*
 * Static helpers for splitting and cleaning number text before it is parsed.
 */
package app.numeric.input;

import androidx.annotation.NonNull;

public class NumberTextUtils {

    @NonNull
    public static String getPart(String[] parts, int number) {
        // Returns "" when the split produced fewer parts, so callers need not check the array
        // length.
        return
                parts.length > number ?
                        keepDigitsAndSigns(parts[number]) : "";
    }

    /**
     * String.split takes a regular expression, so '.' is escaped to match a literal dot; any other
     * separator is returned as a one-character string.
     */
    @NonNull
    public static String escapeSeparator(char decimalSeparator3) {
        //TODO Handle more special characters?
        return decimalSeparator3 == '.' ? "\\." : "" + decimalSeparator3;
    }

    public static boolean isSign(char c) {
        return c == '-' || c == '+';
    }

    @NonNull
    public static String keepDigitsAndSigns(String part) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            if (Character.isDigit(c) || isSign(c)) {
                result.append(c);
            }
        }
        return result.toString();
    }
}
