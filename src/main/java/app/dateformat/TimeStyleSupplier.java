/*
 * Captures a locale and a time style. When invoked, it builds a time-only localized formatter
 * through LocalizedFormattersKt.formatTimeForLocale. TimeFormatterCache passes it as the factory
 * for its style map.
 */
package app.dateformat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class TimeStyleSupplier extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
    public final Locale $currentLocale;
    public final FormatStyle $timeStyle;

    public TimeStyleSupplier(Locale locale, FormatStyle formatStyle) {
        super(0);
        this.$currentLocale = locale;
        this.$timeStyle = formatStyle;
    }

    @Override
    public final DateTimeFormatter invoke() {
        // Builds a new formatter on every invocation; any reuse comes from the caller's map.
        DateTimeFormatter timeFormatter = LocalizedFormattersKt.formatTimeForLocale(this.$currentLocale, this.$timeStyle);
        Intrinsics.checkNotNullExpressionValue(timeFormatter, "timeFormatter(...)");
        return timeFormatter;
    }
}
