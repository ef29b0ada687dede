/*
 * Captures a time pattern and a locale. When invoked, it compiles them with
 * DateTimeFormatter.ofPattern. TimeFormatterCache uses it as the factory for its pattern map.
 */
package app.dateformat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class TimePatternSupplier extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
    public final Locale $currentLocale;
    public final String $timePattern;

    public TimePatternSupplier(String str, Locale locale) {
        super(0);
        this.$timePattern = str;
        this.$currentLocale = locale;
    }

    @Override
    public final DateTimeFormatter invoke() {
        // A malformed pattern throws IllegalArgumentException here, not when the supplier is
        // created.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(this.$timePattern, this.$currentLocale);
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        return ofPattern;
    }
}
