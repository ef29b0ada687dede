/*
 * Returns a new, empty DateTimeFormatterBuilder on every call to newBuilder.
 */
package app.dateformat;

import java.time.format.DateTimeFormatterBuilder;

public final class DateTimeFormatterBuilders {
    public DateTimeFormatterBuilders() {
    }

    public static final DateTimeFormatterBuilder newBuilder() {
        return new DateTimeFormatterBuilder();
    }
}
