/*
 * Captures a locale and a date style. When invoked, it builds a date-only localized formatter
 * through LocalizedFormattersKt.formatDateForLocale. DateStyleCache passes it as the factory for
 * its nested map.
 */
package app.dateformat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class DateStyleSupplier extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
    public final FormatStyle $dateStyle;
    public final Locale $locale;

    public DateStyleSupplier(Locale locale, FormatStyle formatStyle) {
        super(0);
        this.$locale = locale;
        this.$dateStyle = formatStyle;
    }

    @Override
    public final DateTimeFormatter invoke() {
        // Nothing is cached here; each invocation builds a fresh formatter.
        DateTimeFormatter dateFormatter = LocalizedFormattersKt.formatDateForLocale(this.$locale, this.$dateStyle);
        Intrinsics.checkNotNullExpressionValue(dateFormatter, "dateFormatter(...)");
        return dateFormatter;
    }
}
