/*
 * Gives LocalDateFormatter a formatter for the requested date style and locale by delegating to
 * the shared DateStyleCache; no custom patterns are involved.
 */
package app.dateformat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class ContextLocaleDateFormatter extends LocalDateFormatter {
    public ContextLocaleDateFormatter(Function0<? extends Context> contextWithCurrentLocale) {
        super(contextWithCurrentLocale);
        Intrinsics.checkNotNullParameter(contextWithCurrentLocale, "contextWithCurrentLocale");
    }

    @Override
    public DateTimeFormatter createFormatter(FormatStyle dateStyle, Locale currentLocale) {
        Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
        Intrinsics.checkNotNullParameter(currentLocale, "currentLocale");
        // The formatter comes from DateStyleCache's static map, keyed by locale and then by style,
        // which every instance shares.
        return DateStyleCache.INSTANCE.getDateFormatter(currentLocale, dateStyle);
    }
}
