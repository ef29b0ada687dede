/*
 * Returns a kotlin Lazy for the DateFormatter.DateFormatters pair of a host that is both a
 * ContextHost and a DateFormatter. The initializer given to LazyKt.lazyNone creates a
 * CustomMonthDayFormatter, fed a ContextProvider and the caller's supportedMonthDayFormats
 * function, and a ContextLocaleDateFormatter, fed a ContextProviderSecond.
 */
package app.dateformat;

import android.annotation.SuppressLint;

import java.time.format.FormatStyle;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.codec.ContextHost;
import app.codec.LazyKt;

/**
 * Ленивая инициализация форматеров дат для хоста с контекстом
 */
@SuppressLint({"NewApi"})
public final class MonthDayFormatsKt {
    @NotNull
    public static final <T extends ContextHost & DateFormatter> Lazy<DateFormatter.DateFormatters> monthDayFormatsProvider(
            @NotNull T thisRefHost,
            @NotNull final Function2<? super Locale, ? super FormatStyle, String> supportedMonthDayFormats
    ) {
        // Both arguments are checked for null when this is called, before the initializer is even
        // created.
        Intrinsics.checkNotNullParameter(thisRefHost, "<this>");
        Intrinsics.checkNotNullParameter(supportedMonthDayFormats, "supportedMonthDayFormats");
        return LazyKt.lazyNone(
                new Function0<DateFormatter.DateFormatters>() {
                    @NotNull
                    public final DateFormatter.DateFormatters invoke() {
                        // The providers hold the host itself, so each formatter reads the host's
                        // current Context whenever it invokes one.
                        return new DateFormatter.DateFormatters(
                                new CustomMonthDayFormatter(
                                        new ContextProvider(thisRefHost),
                                        supportedMonthDayFormats
                                ),
                                new ContextLocaleDateFormatter(
                                        new ContextProviderSecond(thisRefHost)
                                )
                        );
                    }
                }
        );
    }
}
