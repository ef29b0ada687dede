/*
 * Holds a pattern string and a locale. When invoked, it builds a DateTimeFormatter with
 * DateTimeFormatter.ofPattern. CustomMonthDayFormatter hands it to its nested map lookup as the
 * factory.
 */
package app.dateformat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class CustomPatternSupplier extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
    public final String $customPattern;
    public final Locale $currentLocale;

    public CustomPatternSupplier(String str, Locale locale) {
        super(0);
        this.$customPattern = str;
        this.$currentLocale = locale;
    }

    @Override
    public final DateTimeFormatter invoke() {
        // An invalid pattern makes ofPattern throw IllegalArgumentException here, not when the
        // supplier is created.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(this.$customPattern, this.$currentLocale);
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        return ofPattern;
    }
}
