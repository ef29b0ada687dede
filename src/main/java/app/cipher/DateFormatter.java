package app.cipher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The day stamp that goes into the field-encryption key, so the key changes once a day.
 */
public final class DateFormatter {

    public static final String PATTERN = "yyyyMMdd";

    private DateFormatter() {
    }

    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }
}
