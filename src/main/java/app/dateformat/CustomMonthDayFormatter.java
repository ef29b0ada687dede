/*
 * Chooses, for each locale and date style, between a custom pattern and the stock localized
 * format. The injected function is asked first. A null answer falls back to DateStyleCache. A
 * pattern string goes through getOrPutNested into this instance's own map, keyed by locale and
 * then by style.
 */
package app.dateformat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.CollectionUtilsKt;

import android.content.Context;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CustomMonthDayFormatter extends LocalDateFormatter {
    /**
     * Per-instance map from locale to style to formatters built from custom patterns; it starts
     * empty.
     */
    public final HashMap<Locale, Map<FormatStyle, DateTimeFormatter>> formatCache;
    /**
     * Returns a pattern for a locale and style, or null to use the default localized format.
     */
    public final Function2<Locale, FormatStyle, String> formatProvider;

    public CustomMonthDayFormatter(Function0<? extends Context> contextWithCurrentLocale, Function2<? super Locale, ? super FormatStyle, String> supportedMonthDayFormats) {
        super(contextWithCurrentLocale);
        Intrinsics.checkNotNullParameter(contextWithCurrentLocale, "contextWithCurrentLocale");
        Intrinsics.checkNotNullParameter(supportedMonthDayFormats, "supportedMonthDayFormats");
        this.formatProvider = (Function2<Locale, FormatStyle, String>) supportedMonthDayFormats;
        this.formatCache = new HashMap<>(0);
    }

    @Override
    public DateTimeFormatter createFormatter(FormatStyle dateStyle, Locale currentLocale) {
        Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
        Intrinsics.checkNotNullParameter(currentLocale, "currentLocale");
        String customPattern = this.formatProvider.invoke(currentLocale, dateStyle);
        // Example: if the provider returns "d MMM" for a locale, that pattern builds the
        // formatter; if it returns null, the stock localized date style is used.
        return customPattern == null ? getDefaultFormatter(currentLocale, dateStyle) : getCustomFormatter(currentLocale, dateStyle, customPattern);
    }

    public final DateTimeFormatter getDefaultFormatter(Locale currentLocale, FormatStyle dateStyle) {
        return DateStyleCache.INSTANCE.getDateFormatter(currentLocale, dateStyle);
    }

    public final DateTimeFormatter getCustomFormatter(Locale currentLocale, FormatStyle dateStyle, String customPattern) {
        return CollectionUtilsKt.getOrPutNested(this.formatCache, currentLocale, dateStyle, new CustomPatternSupplier(customPattern, currentLocale));
    }
}
