/*
 * Declares locale-aware time and month formatting on top of a ContextHost, with static default
 * bodies in Defaults that take the implementing instance as $this. Every formatting body gets its
 * locale through LocaleExtensionsKt.getLocaleFromHelper on that instance, so the implementation's
 * locale source decides all output. Time formatters are requested from TimeFormatterCache by that
 * locale together with either a pattern or a FormatStyle. The pixel and color helpers forward
 * their arguments unchanged to ContextHost.ContextHostExt.
 */
package app.dateformat;

import android.text.SpannableString;

import androidx.annotation.ColorRes;

import java.time.LocalTime;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.codec.ContextHost;
import app.codec.LocaleExtensionsKt;

public interface TimeFormatter extends ContextHost, app.codec.ContextHelper {

    /**
     * Форматирование времени с использованием заданного стиля
     */
    @NotNull
    public abstract String formatTimeWithStyle(@NotNull LocalTime localTime, @NotNull FormatStyle style);

    /**
     * Форматирование времени по заданному паттерну
     */
    @NotNull
    public abstract String formatTimeWithPattern(@NotNull LocalTime localTime, @NotNull String pattern);

    /**
     * Название месяца в заданном стиле
     */
    @NotNull
    public abstract String displayMonthName(@NotNull Month month, @NotNull TextStyle style);

    /**
     * Static bodies for the interface's defaults; none of them keeps state of its own.
     */
    static final class Defaults {

        /**
         * Преобразует число через ContextHost, результат как float
         */
        public static float toPixelFloat(@NotNull final TimeFormatter $this, @NotNull final Number $receiver) {
            // Any Number subtype is accepted, such as an Int or a Float, because the value is
            // passed on as a Number.
            return ContextHost.ContextHostExt.dpToPx($this, $receiver);
        }

        /**
         * Преобразует число через ContextHost, результат как целое число
         */
        public static int toPixelInt(@NotNull final TimeFormatter $this, @NotNull final Number $receiver) {
            return ContextHost.ContextHostExt.dpToPxInt($this, $receiver);
        }

        /**
         * Форматирование времени по заданному паттерну
         */
        @NotNull
        public static String formatTimeWithPattern(
                @NotNull final TimeFormatter $this,
                @NotNull LocalTime $receiver,
                @NotNull String format
        ) {
            // The formatter is requested by locale and pattern text together. Example: pattern
            // "HH:mm" renders 14:05 as "14:05" in any locale, while "h:mm a" adds a
            // locale-specific AM/PM marker.
            final DateTimeFormatter formatter = TimeFormatterCache.INSTANCE.getTimeFormatterForPattern(LocaleExtensionsKt.getLocaleFromHelper($this), format);
            // LocalTime.format throws if the pattern asks for date fields such as the year, since
            // a LocalTime holds none.
            final String format1 = $receiver.format(formatter);
            Intrinsics.checkNotNullExpressionValue(format1, "format(...)");
            return format1;
        }

/**
 * Форматирует время в заданном стиле с локалью хоста.
 */
            @NotNull
            public static String formatTimeWithStyle(
                    @NotNull final TimeFormatter $this,
                    @NotNull LocalTime $receiver, @NotNull FormatStyle style
            ) {
                // The formatter is requested by the host's locale and the given FormatStyle, so
                // the layout follows that locale's own conventions for the style.
                final DateTimeFormatter formatter =
                        TimeFormatterCache
                                .INSTANCE
                                .getTimeFormatterForStyle(LocaleExtensionsKt.getLocaleFromHelper($this), style);
                final String format = $receiver.format(formatter);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                return format;
            }

            /**
             * Название месяца в заданном стиле
             */
            @NotNull
            public static String monthDisplayName(@NotNull final TimeFormatter $this, @NotNull Month $receiver, @NotNull TextStyle style) {
                // Example: Month.MARCH with TextStyle.FULL gives "March" and with TextStyle.SHORT
                // gives "Mar" when the host's locale is English.
                final String displayName = $receiver.getDisplayName(style, LocaleExtensionsKt.getLocaleFromHelper($this));
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                return displayName;
            }

            /**
             * Преобразует строку в SpannableString и применяет к ней цвет.
             * @param color Ресурс цвета
             */
            @NotNull
            public static SpannableString colorSpan(
                    @NotNull final TimeFormatter $this,
                    @NotNull CharSequence $receiver, @ColorRes int color
            ) {
                // color is an Android color resource id, not a color value; resolving it is left
                // to ContextHostExt.colorText.
                return ContextHost.ContextHostExt.colorText($this, $receiver, color);
            }

            /**
             * Применяет цвет к определенному диапазону символов.
             */
            @NotNull
            public static SpannableString colorSpanRange(
                    @NotNull final TimeFormatter $this,
                    @NotNull CharSequence $receiver,
                    int start, int end, @ColorRes int color
            ) {
                // start and end go through unchanged; no check against the text length happens
                // here.
                return ContextHost.ContextHostExt.colorRange($this, $receiver, start, end, color);
            }
    }

}
