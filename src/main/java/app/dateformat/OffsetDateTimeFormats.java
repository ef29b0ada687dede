/*
 * Supplies the ISO offset date-time formatter and a preference delegate that stores an
 * OffsetDateTime under a key as text.
 */
package app.dateformat;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;

import app.prefs.PreferenceDelegatesKt;
import app.prefs.StorageProvider;

public final class OffsetDateTimeFormats {
    public static final DateTimeFormatter ISO_OFFSET_FORMAT = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public static final DateTimeFormatter getIsoFormat() {
        return ISO_OFFSET_FORMAT;
    }

    @NotNull
    public static final kotlin.properties.ReadWriteProperty<StorageProvider, OffsetDateTime> offsetDateTimeProperty(@NotNull String key) {
        // Reads go through OffsetDateTimeParser and writes through OffsetDateTimeWriter, which
        // share the same ISO formatter, so written text parses back.
        return PreferenceDelegatesKt.custom(key, OffsetDateTimeParser.INSTANCE, OffsetDateTimeWriter.INSTANCE);
    }
}
