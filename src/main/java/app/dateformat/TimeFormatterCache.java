/*
 * A singleton with two static maps of time formatters, each keyed first by locale. One is keyed by
 * FormatStyle and filled through TimeStyleSupplier. The other is keyed by a literal pattern string
 * and filled through TimePatternSupplier. Both use getOrPutNested.
 */
package app.dateformat;

import kotlin.jvm.internal.Intrinsics;
import app.util.CollectionUtilsKt;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TimeFormatterCache {
    public static final TimeFormatterCache INSTANCE = new TimeFormatterCache();
    public static final HashMap<Locale, Map<FormatStyle, DateTimeFormatter>> timeStyleCache = new HashMap<>(1);
    /**
     * Keyed by the exact pattern string, so "HH:mm" and "H:mm" are separate entries even for the
     * same locale.
     */
    public static final HashMap<Locale, Map<String, DateTimeFormatter>> timePatternCache = new HashMap<>(1);

    private TimeFormatterCache() {
    }

    public final DateTimeFormatter getTimeFormatterForStyle(Locale currentLocale, FormatStyle timeStyle) {
        Intrinsics.checkNotNullParameter(currentLocale, "currentLocale");
        Intrinsics.checkNotNullParameter(timeStyle, "timeStyle");
        return CollectionUtilsKt.getOrPutNested(timeStyleCache, currentLocale, timeStyle, new TimeStyleSupplier(currentLocale, timeStyle));
    }

    public final DateTimeFormatter getTimeFormatterForPattern(Locale currentLocale, String timePattern) {
        Intrinsics.checkNotNullParameter(currentLocale, "currentLocale");
        Intrinsics.checkNotNullParameter(timePattern, "timePattern");
        // The supplier takes the pattern before the locale, the reverse of this method's parameter
        // order.
        return CollectionUtilsKt.getOrPutNested(timePatternCache, currentLocale, timePattern, new TimePatternSupplier(timePattern, currentLocale));
    }
}
