package app.dateformat;

import a.oy.Function0;
import a.py.Intrinsics;
import a.py.Lambda;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * Deferred builder for a time-only localized formatter. super(0) declares the zero arity that
 * Function0 requires.
 */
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
        DateTimeFormatter timeFormatter = LocalizedFormattersKt.formatTimeForLocale(this.$currentLocale, this.$timeStyle);
        Intrinsics.o(timeFormatter, "timeFormatter(...)");
        return timeFormatter;
    }
}
