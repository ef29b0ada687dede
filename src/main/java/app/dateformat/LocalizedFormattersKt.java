/*
 * Builds localized java.time formatters for date-only or time-only output. Each view or context
 * entry point resolves the locale and then calls the locale-level builder, so a ContextHost leads
 * to a Context, then a Locale, then a fresh DateTimeFormatterBuilder. Nothing is cached here;
 * DateStyleCache and TimeFormatterCache keep their own maps.
 */
package app.dateformat;

import kotlin.jvm.internal.Intrinsics;
import app.codec.ContextHost;
import app.codec.LocaleExtensionsKt;

import android.annotation.SuppressLint;
import android.content.Context;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

@SuppressLint({"NewApi"})
public final class LocalizedFormattersKt {
    public static final DateTimeFormatter formatDateForView(ContextHost formatDateForView, FormatStyle dateStyle) {
        Intrinsics.checkNotNullParameter(formatDateForView, "<this>");
        Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
        // The host's context is used only to find the locale; the formatter is then built as it
        // would be for a Context.
        return formatDateForContext(formatDateForView.getContext(), dateStyle);
    }

    public static final DateTimeFormatter formatDateForContext(Context formatDateForContext, FormatStyle dateStyle) {
        Intrinsics.checkNotNullParameter(formatDateForContext, "<this>");
        Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
        return formatDateForLocale(LocaleExtensionsKt.getResourcesLocale(formatDateForContext), dateStyle);
    }

    public static final DateTimeFormatter formatTimeForView(ContextHost formatTimeForView, FormatStyle timeStyle) {
        Intrinsics.checkNotNullParameter(formatTimeForView, "<this>");
        Intrinsics.checkNotNullParameter(timeStyle, "timeStyle");
        return formatTimeForContext(formatTimeForView.getContext(), timeStyle);
    }

    public static final DateTimeFormatter formatTimeForContext(Context formatTimeForContext, FormatStyle timeStyle) {
        Intrinsics.checkNotNullParameter(formatTimeForContext, "<this>");
        Intrinsics.checkNotNullParameter(timeStyle, "timeStyle");
        return formatTimeForLocale(LocaleExtensionsKt.getResourcesLocale(formatTimeForContext), timeStyle);
    }

    public static final DateTimeFormatter formatDateForLocale(Locale formatDateForLocale, FormatStyle dateStyle) {
        Intrinsics.checkNotNullParameter(formatDateForLocale, "<this>");
        Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
        // A null time style makes the formatter print only the date part; the actual pattern is
        // looked up from the formatter's locale during formatting.
        return DateTimeFormatterBuilders.newBuilder().appendLocalized(dateStyle, null).toFormatter(formatDateForLocale);
    }

    public static final DateTimeFormatter formatTimeForLocale(Locale formatTimeForLocale, FormatStyle timeStyle) {
        Intrinsics.checkNotNullParameter(formatTimeForLocale, "<this>");
        Intrinsics.checkNotNullParameter(timeStyle, "timeStyle");
        // A null date style with a time style gives a time-only formatter, the mirror of
        // formatDateForLocale.
        return DateTimeFormatterBuilders.newBuilder().appendLocalized(null, timeStyle).toFormatter(formatTimeForLocale);
    }
}
