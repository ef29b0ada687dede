/*
 * Formats a LocalDate in the locale of a context that is fetched fresh on each call. Subclasses
 * decide, through createFormatter, how a style and a locale become a formatter. formatLocalDate
 * gets the locale from LocaleExtensionsKt.getResourcesLocale, asks for the formatter, then formats
 * the date.
 */
package app.dateformat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.codec.LocaleExtensionsKt;

import android.annotation.SuppressLint;
import android.content.Context;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class LocalDateFormatter implements DateFormatting {
    /**
     * Invoked on every format call rather than stored, so a locale change shows up on the next
     * call.
     */
    public final Function0<Context> context;

    public abstract DateTimeFormatter createFormatter(FormatStyle style, Locale locale);

    public LocalDateFormatter(Function0<? extends Context> contextWithCurrentLocale) {
        Intrinsics.checkNotNullParameter(contextWithCurrentLocale, "contextWithCurrentLocale");
        this.context = (Function0<Context>) contextWithCurrentLocale;
    }

    @Override
    @SuppressLint({"NewApi"})
    public String formatLocalDate(LocalDate localDate, FormatStyle dateStyle) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
        String format = localDate.format(createFormatter(dateStyle, LocaleExtensionsKt.getResourcesLocale(this.context.invoke())));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
