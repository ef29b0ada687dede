/*
 * Formats a Date with one of three fixed SimpleDateFormat patterns, building a new
 * SimpleDateFormat on each call so that none is shared between threads. By pattern, formatDate
 * gives the date, formatDateTime only the time, and formatTimeLocale the date plus the time.
 * formatTimeDefault, formatDateTimeDefault and formatDateDefault call those three in turn with
 * Locale.getDefault().
 */
package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class DefaultDateFormatter implements DateFormatter {
    public static final String TIME_PATTERN = "HH:mm";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Inject
    public DefaultDateFormatter() {
    }

    @Override
    public String formatDate(Date date, Locale locale) {
        return new SimpleDateFormat(DATE_PATTERN, locale).format(date);
    }

    @Override
    public String formatDateTime(Date date, Locale locale) {
        return new SimpleDateFormat(TIME_PATTERN, locale).format(date);
    }

    @Override
    public String formatDateTimeDefault(Date date) {
        return formatDateTime(date, Locale.getDefault());
    }

    @Override
    public String formatTimeLocale(Date time, Locale locale) {
        return new SimpleDateFormat(DATE_TIME_PATTERN, locale).format(time);
    }

    @Override
    public String formatTimeDefault(Date date) {
        return formatDate(date, Locale.getDefault());
    }

    @Override
    public String formatDateDefault(Date date) {
        return formatTimeLocale(date, Locale.getDefault());
    }
}
