package app.parcel;

import java.util.List;

/**
 * Picks a separator for SeparatedList that none of the items contains. The text form gives the
 * separator length as one digit, so a separator is at most 9 characters long.
 */
public class SeparatorPicker {

    public static final SeparatorPicker instance = new SeparatorPicker();

    public static final int MAX_LENGTH = 9;

    private static final String CANDIDATES = ";|#~^$@!*%";

    public String pickSeparator(List<String> items) {
        for (int length = 1; length <= MAX_LENGTH; length++) {
            for (int i = 0; i < CANDIDATES.length(); i++) {
                String separator = repeat(CANDIDATES.charAt(i), length);
                if (isFree(separator, items)) {
                    return separator;
                }
            }
        }
        throw new IllegalArgumentException("No separator fits the items");
    }

    private static boolean isFree(String separator, List<String> items) {
        if (items != null) {
            for (String item : items) {
                if (item != null && item.contains(separator)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String repeat(char c, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(c);
        }
        return builder.toString();
    }
}
