package app.dateformat;

import a.py.Intrinsics;
import app.codec.ContextHost;
import app.codec.LocaleExtensionsKt;

import android.annotation.SuppressLint;
import android.content.Context;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * java.time needs API 26 or desugaring. The NewApi lint check is suppressed for the whole class.
 */
@SuppressLint({"NewApi"})
public final class LocalizedFormattersKt {
    // The View and Context variants resolve the locale through getResourcesLocale, then delegate
    // to the Locale variant.
    public static final DateTimeFormatter formatDateForView(ContextHost formatDateForView, FormatStyle dateStyle) {
        Intrinsics.p(formatDateForView, "<this>");
        Intrinsics.p(dateStyle, "dateStyle");
        return formatDateForContext(formatDateForView.getContext(), dateStyle);
    }

    public static final DateTimeFormatter formatDateForContext(Context formatDateForContext, FormatStyle dateStyle) {
        Intrinsics.p(formatDateForContext, "<this>");
        Intrinsics.p(dateStyle, "dateStyle");
        return formatDateForLocale(LocaleExtensionsKt.getResourcesLocale(formatDateForContext), dateStyle);
    }

    public static final DateTimeFormatter formatTimeForView(ContextHost formatTimeForView, FormatStyle timeStyle) {
        Intrinsics.p(formatTimeForView, "<this>");
        Intrinsics.p(timeStyle, "timeStyle");
        return formatTimeForContext(formatTimeForView.getContext(), timeStyle);
    }

    public static final DateTimeFormatter formatTimeForContext(Context formatTimeForContext, FormatStyle timeStyle) {
        Intrinsics.p(formatTimeForContext, "<this>");
        Intrinsics.p(timeStyle, "timeStyle");
        return formatTimeForLocale(LocaleExtensionsKt.getResourcesLocale(formatTimeForContext), timeStyle);
    }

    // Every call builds a new formatter. The cache classes wrap these Locale variants for reuse.
    public static final DateTimeFormatter formatDateForLocale(Locale formatDateForLocale, FormatStyle dateStyle) {
        Intrinsics.p(formatDateForLocale, "<this>");
        Intrinsics.p(dateStyle, "dateStyle");
        // A null time style makes this a date-only formatter. For example, SHORT in Locale.US uses
        // the pattern M/d/yy.
        return DateTimeFormatterBuilders.newBuilder().appendLocalized(dateStyle, null).toFormatter(formatDateForLocale);
    }

    public static final DateTimeFormatter formatTimeForLocale(Locale formatTimeForLocale, FormatStyle timeStyle) {
        Intrinsics.p(formatTimeForLocale, "<this>");
        Intrinsics.p(timeStyle, "timeStyle");
        // A null date style gives a time-only formatter, so formatting a value with no time
        // fields, such as a LocalDate, throws.
        return DateTimeFormatterBuilders.newBuilder().appendLocalized(null, timeStyle).toFormatter(formatTimeForLocale);
    }
}
