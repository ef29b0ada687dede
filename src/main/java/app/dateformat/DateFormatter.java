/*
 * An interface that adds date-formatting operations to DateTimeContext and exposes a pair of
 * DateFormatting objects, one for output without the year and one with it. DateFormatters is the
 * immutable holder of that pair, compared and hashed by both members. DateFormatterKt holds static
 * helpers that take the formatter as an explicit first argument. Most of them forward to
 * DateTimeContext.DateTimeContextKt. The formatting helpers choose between the with-year and
 * without-year variant by comparing the value's year with the year of getToday().
 */
package app.dateformat;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations supply getFormatters and the abstract formatting methods; the clock used by the
 * DateFormatterKt helpers comes from the inherited getClock.
 */
public interface DateFormatter extends DateTimeContext {

    /**
     * Immutable pair of formatters. Both fields are final and null-checked in the constructor, so
     * neither is ever null after construction.
     */
    final class DateFormatters {
        @NotNull public final DateFormatting withoutYear;
        @NotNull public final DateFormatting withYear;

        public DateFormatters(@NotNull DateFormatting withoutYear, @NotNull DateFormatting withYear) {
            Intrinsics.checkNotNullParameter(withoutYear, "withoutYear");
            Intrinsics.checkNotNullParameter(withYear, "withYear");
            this.withoutYear = withoutYear;
            this.withYear = withYear;
        }

        @NotNull
        public final DateFormatting getWithoutYear() { return withoutYear; }

        @NotNull
        public final DateFormatting getWithYear() { return withYear; }

        @Override
        public int hashCode() {
            // Combines the hashes with the factor 31, so swapping the two members usually changes
            // the hash, in line with equals, which is order-sensitive.
            int result = withoutYear.hashCode() * 31;
            return result + withYear.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // instanceof is false for null, so equals(null) returns false.
            if (!(o instanceof DateFormatters)) return false;

            DateFormatters binding = (DateFormatters) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; both
            // members must match.
            return Intrinsics.areEqual(withoutYear, binding.withoutYear) && Intrinsics.areEqual(withYear, binding.withYear);
        }

        @Override
        @NotNull
        public String toString() {
            // Produces the shape DateFormatters(withoutYear=A, withYear=B), using each member's
            // own toString.
            return "DateFormatters(withoutYear=" + withoutYear + ", withYear=" + withYear + ")";
        }

        /**
         * Returns the same field as getWithoutYear; getWithYearFormatter below likewise returns
         * the same field as getWithYear.
         */
        @NotNull
        public final DateFormatting getWithoutYearFormatter() { return this.withoutYear; }

        @NotNull
        public final DateFormatting getWithYearFormatter() { return this.withYear; }

        /**
         * Returns a new instance and leaves this one unchanged; the receiver's own members are not
         * read.
         */
        @NotNull
        public final DateFormatters withFormatters(@NotNull DateFormatting withoutYear, @NotNull DateFormatting withYear) {
            Intrinsics.checkNotNullParameter(withoutYear, "withoutYear");
            Intrinsics.checkNotNullParameter(withYear, "withYear");
            return new DateFormatters(withoutYear, withYear);
        }

        // Bits set in the mask take the current value instead of the passed one
        public static DateFormatters copy(DateFormatters binding, DateFormatting withoutYear, DateFormatting withYear, int i, Object o) {
            // Mask 1 keeps the existing withoutYear and mask 2 keeps the existing withYear. Mask 3
            // yields a pair equal to binding, and mask 0 uses both arguments as passed.
            if ((i & 1) != 0) {
                withoutYear = binding.withoutYear;
            }
            if ((i & 2) != 0) {
                withYear = binding.withYear;
            }
            // Goes through withFormatters, so both values are null-checked again.
            return binding.withFormatters(withoutYear, withYear);
        }
    }

    /**
     * Source of the pair used by formatDateWithYear and formatDateWithoutYear below.
     */
    @NotNull
    DateFormatters getFormatters();

    @NotNull
    String formatDateDefault(@NotNull LocalDate date, @NotNull FormatStyle dateStyle);

    @NotNull
    String formatDateWithFormatters(@NotNull LocalDate date, @NotNull DateTimeFormatter withoutYear, @NotNull DateTimeFormatter withYear);

    @NotNull
    String formatWithoutYear(@NotNull LocalDate date, @NotNull FormatStyle dateStyle);

    @NotNull
    String formatOffsetDateTimeWithFormatters(@NotNull OffsetDateTime offsetDateTime, @NotNull DateTimeFormatter withoutYear, @NotNull DateTimeFormatter withYear);

    @NotNull
    String formatWithYear(@NotNull LocalDate date, @NotNull FormatStyle dateStyle);

    /**
     * Static forms of the helpers, each taking the formatter as $this. Calls such as getToday go
     * straight to the DateTimeContextKt helper, so they read $this.getClock() and bypass any
     * override of the same interface method in the implementing class.
     */
    final class DateFormatterKt {

        @NotNull
        public static LocalDateTime atEndOfDay(@NotNull DateFormatter $this, @NotNull LocalDate $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Returns 23:59:59.999999999 on the given date, the largest LocalTime.
            return DateTimeContext.DateTimeContextKt.atEndOfDay($this, $receiver);
        }

        @NotNull
        public static OffsetDateTime atEndOfDayOffset(@NotNull DateFormatter $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Keeps the date and offset and sets the time to 23:59:59.999999999, without
            // converting to the context zone.
            return DateTimeContext.DateTimeContextKt.toEndOfDayOffset($this, $receiver);
        }

        @NotNull
        public static OffsetDateTime atStartOfDayOffset(@NotNull DateFormatter $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Midnight of the value's date in its own offset, not the start of the context's day.
            return DateTimeContext.DateTimeContextKt.toStartOfDayOffset($this, $receiver);
        }

        @NotNull
        public static LocalDate getToday(@NotNull DateFormatter $this) {
            // Today in the zone of $this.getClock().
            return DateTimeContext.DateTimeContextKt.getToday($this);
        }

        @NotNull
        public static LocalDateTime getNowDateTime(@NotNull DateFormatter $this) {
            // Wall time read from the clock, with no offset attached.
            return DateTimeContext.DateTimeContextKt.getNowLocal($this);
        }

        @NotNull
        public static OffsetDateTime getNowOffsetDateTime(@NotNull DateFormatter $this) {
            return DateTimeContext.DateTimeContextKt.getNowOffset($this);
        }

        @NotNull
        public static YearMonth getCurrentYearMonth(@NotNull DateFormatter $this) {
            // Year and month of $this.getToday().
            return DateTimeContext.DateTimeContextKt.getCurrentYearMonth($this);
        }

        @NotNull
        public static ZoneOffset getOffsetOf(@NotNull DateFormatter $this, @NotNull LocalDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Offset that the clock zone's rules give for this wall time, which is not necessarily
            // the current offset.
            return DateTimeContext.DateTimeContextKt.getOffsetOf($this, $receiver);
        }

        @NotNull
        public static ZoneOffset getZoneOffset(@NotNull DateFormatter $this) {
            // Offset in effect at the current wall time, obtained via $this.getOffsetOf and
            // $this.getNowLocal.
            return DateTimeContext.DateTimeContextKt.getZoneOffset($this);
        }

        public static boolean isToday(@NotNull DateFormatter $this, @NotNull LocalDate $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // True only for an exact date match with $this.getToday().
            return DateTimeContext.DateTimeContextKt.isToday($this, $receiver);
        }

        public static boolean isTodayOffset(@NotNull DateFormatter $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Converts to the context offset before taking the date, so 23:30-05:00 counts as the
            // next day in a UTC context.
            return DateTimeContext.DateTimeContextKt.isTodayOffset($this, $receiver);
        }

        public static boolean isYesterday(@NotNull DateFormatter $this, @NotNull LocalDate $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // True when the date plus one day equals today. plusDays rolls over month and year
            // ends, so the last day of a month counts as yesterday on the first of the next.
            return DateTimeContext.DateTimeContextKt.isYesterday($this, $receiver);
        }

        @NotNull
        public static LocalDate dateFromEpochMillis(@NotNull DateFormatter $this, long epochMillis) {
            // Uses the clock zone's rules for that instant.
            return DateTimeContext.DateTimeContextKt.dateFromEpochMillis($this, epochMillis);
        }

        public static long toEpochMillisLocal(@NotNull DateFormatter $this, @NotNull LocalDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // The wall time is read at the offset in effect now, whatever the value's own date.
            return DateTimeContext.DateTimeContextKt.toEpochMillisLocal($this, $receiver);
        }

        public static long toEpochMillisOffset(@NotNull DateFormatter $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Pure instant conversion; the context is not read.
            return DateTimeContext.DateTimeContextKt.toEpochMillisOffset($this, $receiver);
        }

        @NotNull
        public static LocalDateTime toLocalDateTimeInZone(@NotNull DateFormatter $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Shifts the value to getZoneOffset() and then drops the offset.
            return DateTimeContext.DateTimeContextKt.toLocalDateTimeInZone($this, $receiver);
        }

        @NotNull
        public static OffsetDateTime toOffsetDateTime(@NotNull DateFormatter $this, @NotNull LocalDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Attaches the current offset without changing the wall time.
            return DateTimeContext.DateTimeContextKt.toOffsetDateTime($this, $receiver);
        }

        @NotNull
        public static OffsetDateTime toContextOffset(@NotNull DateFormatter $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Same instant rewritten at getZoneOffset(): 12:00+02:00 becomes 10:00Z in a UTC
            // context.
            return DateTimeContext.DateTimeContextKt.toContextOffset($this, $receiver);
        }

        @NotNull
        public static String formatDateWithYear(@NotNull DateFormatter $this, @NotNull LocalDate $receiver, @NotNull FormatStyle dateStyle) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
            // Takes the with-year member of getFormatters() and forwards the style; the year is
            // never dropped here.
            return $this.getFormatters().withYear.formatLocalDate($receiver, dateStyle);
        }

        @NotNull
        public static String formatDateWithoutYear(@NotNull DateFormatter $this, @NotNull LocalDate $receiver, @NotNull FormatStyle dateStyle) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
            // Forwards to the without-year member whatever year the date has.
            return $this.getFormatters().withoutYear.formatLocalDate($receiver, dateStyle);
        }

        @NotNull
        public static String formatDateSmart(@NotNull DateFormatter $this, @NotNull LocalDate $receiver, @NotNull DateTimeFormatter withoutYear, @NotNull DateTimeFormatter withYear) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(withoutYear, "withoutYear");
            Intrinsics.checkNotNullParameter(withYear, "withYear");
            // The year check chooses the pattern. If today's year is Y, any date in Y uses
            // withoutYear, and a date in Y-1 or Y+1 uses withYear. getToday is called through the
            // interface, so an implementation's override applies.
            if ($receiver.getYear() == $this.getToday().getYear()) {
                String format = $receiver.format(withoutYear);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                return format;
            }
            String format = $receiver.format(withYear);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        @NotNull
        public static String formatDateRelative(@NotNull DateFormatter $this, @NotNull LocalDate $receiver, @NotNull FormatStyle dateStyle) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(dateStyle, "dateStyle");
            // Same year test as formatDateSmart, but the choice is handed to the implementation's
            // formatWithoutYear or formatWithYear, with the given style.
            return $receiver.getYear() == $this.getToday().getYear()
                    ? $this.formatWithoutYear($receiver, dateStyle)
                    : $this.formatWithYear($receiver, dateStyle);
        }

        @NotNull
        public static String formatOffsetDateTimeSmart(@NotNull DateFormatter $this, @NotNull OffsetDateTime $receiver, @NotNull DateTimeFormatter withoutYear, @NotNull DateTimeFormatter withYear) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(withoutYear, "withoutYear");
            Intrinsics.checkNotNullParameter(withYear, "withYear");
            // The year is read in the value's own offset, with no conversion to the context zone.
            // In a UTC context, 00:30+02:00 on the first day of year Y is still late in Y-1
            // locally, yet it is compared as Y.
            if ($receiver.getYear() == $this.getToday().getYear()) {
                String format = $receiver.format(withoutYear);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                return format;
            }
            String format = $receiver.format(withYear);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
    }
}
