/*
 * A singleton that hands out localized date formatters from one static nested map, keyed by locale
 * and then by style. DateStyleSupplier is the factory passed to getOrPutNested, and it builds each
 * formatter through LocalizedFormattersKt.formatDateForLocale.
 */
package app.dateformat;

import kotlin.jvm.internal.Intrinsics;
import app.util.CollectionUtilsKt;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DateStyleCache {
    public static final DateStyleCache INSTANCE = new DateStyleCache();
    /**
     * Static, so every caller in the process shares this one map.
     */
    public static final HashMap<Locale, Map<FormatStyle, DateTimeFormatter>> dateStyleCache = new HashMap<>(1);

    private DateStyleCache() {
    }

    public final DateTimeFormatter getDateFormatter(Locale currentLocale, FormatStyle dateStyle) {
        Intrinsics.checkNotNullParameter(currentLocale, "currentLocale");
        Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
        return CollectionUtilsKt.getOrPutNested(dateStyleCache, currentLocale, dateStyle, new DateStyleSupplier(currentLocale, dateStyle));
    }
}
