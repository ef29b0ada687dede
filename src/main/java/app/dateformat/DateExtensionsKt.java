/*
 * Static helpers over java.time values: they pin dates to fixed times of day, format year-months
 * and ISO dates, look up zone offsets from a Clock, and find week and month boundaries. The week
 * helpers share one scheme. weekdayIndex ranks a weekday from 1 to 7 relative to a week start, and
 * dateOfWeekday moves a date by the difference of two such ranks; firstDayOfWeek and lastDayOfWeek
 * reuse it with fixed targets. Each overload that takes an int mask and an Object fills in MONDAY
 * for the week start when its mask bit is set, then calls the full version. runWithDateTimeContext
 * wraps a Clock in a DateTimeContext whose methods delegate to DateTimeContext.DateTimeContextKt,
 * and passes that context to a callback. Apart from the one static formatter, no state is held.
 */
package app.dateformat;

import android.annotation.SuppressLint;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.GregorianCalendar;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Holds only static members; the annotation silences Android's NewApi lint check for the java.time
 * calls below.
 */
@SuppressLint("NewApi")
public final class DateExtensionsKt {

    @NotNull
    public static final LocalDateTime atNoon(@NotNull LocalDate $this$atNoon) {
        Intrinsics.checkNotNullParameter($this$atNoon, "<this>");
        // Combines the date with 12:00:00, so any later shift of less than 12 hours in either
        // direction keeps the same calendar date.
        LocalDateTime at = $this$atNoon.atTime(LocalTime.NOON);
        Intrinsics.checkNotNullExpressionValue(at, "atTime(...)");
        return at;
    }

    @NotNull
    public static final ZonedDateTime atStartOfDayUtc(@NotNull LocalDate $this$atStartOfDayUtc) {
        Intrinsics.checkNotNullParameter($this$atStartOfDayUtc, "<this>");
        // ZoneOffset.UTC has no daylight-saving gaps, so the result is always 00:00 of the same
        // date at offset zero.
        ZonedDateTime atStartOfDay = $this$atStartOfDayUtc.atStartOfDay(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(atStartOfDay, "atStartOfDay(...)");
        return atStartOfDay;
    }

    /**
     * The pattern uuuu-MM gives the proleptic year padded to at least four digits, a hyphen, and a
     * two-digit month with a leading zero; year 5, month 3 gives 0005-03. DateTimeFormatter is
     * immutable, so one shared instance may be used from any thread.
     */
    public static final DateTimeFormatter yearMonthFormatter = DateTimeFormatter.ofPattern("uuuu-MM");

    @NotNull
    public static final String formatYearMonth(@NotNull YearMonth $this$formatYearMonth) {
        Intrinsics.checkNotNullParameter($this$formatYearMonth, "<this>");
        // Formats through the shared yearMonthFormatter, so no pattern is parsed per call.
        String format = $this$formatYearMonth.format(yearMonthFormatter);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @NotNull
    public static final String formatIsoDate(@NotNull LocalDate $this$formatIsoDate) {
        Intrinsics.checkNotNullParameter($this$formatIsoDate, "<this>");
        // ISO_LOCAL_DATE writes year, month and day joined by hyphens, with the month and day as
        // two digits each.
        String format = $this$formatIsoDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @NotNull
    public static final ZoneOffset offsetAt(@NotNull LocalDateTime $this$offsetAt, @NotNull Clock clock) {
        Intrinsics.checkNotNullParameter($this$offsetAt, "<this>");
        Intrinsics.checkNotNullParameter(clock, "clock");
        // Looks up the offset in the clock zone's rules for this wall time. For a time inside a
        // daylight-saving gap or overlap, ZoneRules returns the offset from before the transition
        // instead of failing, so every input gets an offset.
        ZoneOffset offset = clock.getZone().getRules().getOffset($this$offsetAt);
        Intrinsics.checkNotNullExpressionValue(offset, "getOffset(...)");
        return offset;
    }

    @NotNull
    public static final ZoneOffset offsetAtDefault(@NotNull LocalDateTime $this$offsetAtDefault) {
        Intrinsics.checkNotNullParameter($this$offsetAtDefault, "<this>");
        // Reads the system default zone on every call, so a change of the device zone shows up in
        // the next call.
        Clock systemDefaultZone = Clock.systemDefaultZone();
        Intrinsics.checkNotNullExpressionValue(systemDefaultZone, "systemDefaultZone(...)");
        return offsetAt($this$offsetAtDefault, systemDefaultZone);
    }

    @NotNull
    public static final YearMonth toYearMonth(@NotNull LocalDate $this$toYearMonth) {
        Intrinsics.checkNotNullParameter($this$toYearMonth, "<this>");
        // Drops the day of month, so every day of one month maps to equal YearMonth values.
        YearMonth of = YearMonth.of($this$toYearMonth.getYear(), $this$toYearMonth.getMonth());
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        return of;
    }

    public static final boolean isNotBefore(@NotNull OffsetDateTime $this$isNotBefore, @NotNull OffsetDateTime other) {
        Intrinsics.checkNotNullParameter($this$isNotBefore, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Negating isBefore makes equal instants count as not before. OffsetDateTime.isBefore
        // compares instants, so 10:00+01:00 against 09:00Z returns true here.
        return !$this$isNotBefore.isBefore(other);
    }

    // 1-based position of the day in a week shifted by the given number of days
    public static final int weekdayIndex(java.time.DayOfWeek dayOfWeek, int startOfWeek) {
        // Shifts the ISO value (Monday 1 to Sunday 7) back by startOfWeek and wraps modulo 7.
        // Adding 7 first keeps the sum positive for startOfWeek from 0 to 6. With startOfWeek 6 (a
        // Sunday start), Sunday gives (7-6+7)%7 = 1 and Saturday gives (6-6+7)%7 = 0.
        int dayOfWeek2 = (dayOfWeek.getValue() - startOfWeek + 7) % 7;
        // A remainder of 0 marks the last day of the shifted week, so it is reported as 7; the
        // range stays 1 to 7.
        return dayOfWeek2 == 0 ? 7 : dayOfWeek2;
    }

    /**
     * Returns the date that falls on dayOfWeek within the same week as the receiver, where weeks
     * begin on startOfWeek.
     */
    @NotNull
    public static final LocalDate dateOfWeekday(@NotNull LocalDate $this$dateOfWeekday, @NotNull java.time.DayOfWeek dayOfWeek, @NotNull java.time.DayOfWeek startOfWeek) {
        Intrinsics.checkNotNullParameter($this$dateOfWeekday, "<this>");
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(startOfWeek, "startOfWeek");
        // Turns the start day into the 0-based shift that weekdayIndex expects: MONDAY becomes 0
        // and SUNDAY becomes 6.
        int startOfWeek2 = startOfWeek.getValue() - 1;
        java.time.DayOfWeek dayOfWeek2 = $this$dateOfWeekday.getDayOfWeek();
        Intrinsics.checkNotNullExpressionValue(dayOfWeek2, "getDayOfWeek(...)");
        // Moves back by the receiver's rank minus the target's rank; a negative difference moves
        // forward. For a Wednesday with a Monday start, target Monday gives 3 - 1 = 2 days back,
        // and target Sunday gives 3 - 7 = -4, which is four days ahead.
        LocalDate minusDays = $this$dateOfWeekday.minusDays(weekdayIndex(dayOfWeek2, startOfWeek2) - weekdayIndex(dayOfWeek, startOfWeek2));
        Intrinsics.checkNotNullExpressionValue(minusDays, "minusDays(...)");
        return minusDays;
    }

    // dateOfWeekday(java.time.DayOfWeek) with default MONDAY
    public static LocalDate dateOfWeekday(LocalDate $this$dateOfWeekday, java.time.DayOfWeek dayOfWeek, java.time.DayOfWeek startOfWeek, int i, Object obj) {
        // Mask bit 2 selects the startOfWeek argument. When it is set, the value passed there is
        // replaced by MONDAY.
        if ((i & 2) != 0) {
            startOfWeek = java.time.DayOfWeek.MONDAY;
        }
        return dateOfWeekday($this$dateOfWeekday, dayOfWeek, startOfWeek);
    }

    /**
     * Finds the last day of the week that contains the receiver.
     */
    @NotNull
    public static final LocalDate lastDayOfWeek(@NotNull LocalDate $this$lastDayOfWeek, @NotNull java.time.DayOfWeek startOfWeek) {
        Intrinsics.checkNotNullParameter($this$lastDayOfWeek, "<this>");
        Intrinsics.checkNotNullParameter(startOfWeek, "startOfWeek");
        // DayOfWeek.plus wraps around the week, so six days after the start is the day before it:
        // MONDAY gives SUNDAY and SUNDAY gives SATURDAY. That target always has rank 7 in
        // dateOfWeekday.
        java.time.DayOfWeek plus = startOfWeek.plus(6L);
        Intrinsics.checkNotNullExpressionValue(plus, "plus(...)");
        return dateOfWeekday($this$lastDayOfWeek, plus, startOfWeek);
    }

    // lastDayOfWeek(java.time.DayOfWeek) with default MONDAY
    public static LocalDate lastDayOfWeek(LocalDate $this$lastDayOfWeek, java.time.DayOfWeek startOfWeek, int i, Object obj) {
        // Here mask bit 1, not bit 2, selects the MONDAY default for startOfWeek.
        if ((i & 1) != 0) {
            startOfWeek = java.time.DayOfWeek.MONDAY;
        }
        return lastDayOfWeek($this$lastDayOfWeek, startOfWeek);
    }

    /**
     * Finds the first day of the week that contains the receiver.
     */
    @NotNull
    public static final LocalDate firstDayOfWeek(@NotNull LocalDate $this$firstDayOfWeek, @NotNull java.time.DayOfWeek startOfWeek) {
        Intrinsics.checkNotNullParameter($this$firstDayOfWeek, "<this>");
        Intrinsics.checkNotNullParameter(startOfWeek, "startOfWeek");
        // Using the start day as the target gives it rank 1, so the receiver moves back by its own
        // rank minus 1; a date already on the start day comes back unchanged.
        return dateOfWeekday($this$firstDayOfWeek, startOfWeek, startOfWeek);
    }

    // firstDayOfWeek(java.time.DayOfWeek) with default MONDAY
    public static LocalDate firstDayOfWeek(LocalDate $this$firstDayOfWeek, java.time.DayOfWeek startOfWeek, int i, Object obj) {
        // Mask bit 1 replaces startOfWeek with MONDAY before the full version runs.
        if ((i & 1) != 0) {
            startOfWeek = java.time.DayOfWeek.MONDAY;
        }
        return firstDayOfWeek($this$firstDayOfWeek, startOfWeek);
    }

    @NotNull
    public static final LocalDate firstDayOfMonth(@NotNull LocalDate $this$firstDayOfMonth) {
        Intrinsics.checkNotNullParameter($this$firstDayOfMonth, "<this>");
        // Day 1 exists in every month, so this call cannot throw for any valid date.
        LocalDate withDayOfMonth = $this$firstDayOfMonth.withDayOfMonth(1);
        Intrinsics.checkNotNullExpressionValue(withDayOfMonth, "withDayOfMonth(...)");
        return withDayOfMonth;
    }

    @NotNull
    public static final LocalDate lastDayOfMonth(@NotNull LocalDate $this$lastDayOfMonth) {
        Intrinsics.checkNotNullParameter($this$lastDayOfMonth, "<this>");
        // Month.length takes the leap-year flag, so February yields 29 in leap years and 28
        // otherwise; the day passed to withDayOfMonth is therefore always valid.
        LocalDate withDayOfMonth = $this$lastDayOfMonth.withDayOfMonth($this$lastDayOfMonth.getMonth().length($this$lastDayOfMonth.isLeapYear()));
        Intrinsics.checkNotNullExpressionValue(withDayOfMonth, "withDayOfMonth(...)");
        return withDayOfMonth;
    }

    /**
     * Builds a context bound to the given Clock, runs action with it once and returns what action
     * returns. The context outlives the call only if action stores it.
     */
    public static final <T> T runWithDateTimeContext(@NotNull final Clock clock, @NotNull kotlin.jvm.functions.Function1<? super DateTimeContext, ? extends T> action) {
        Intrinsics.checkNotNullParameter(clock, "<this>");
        Intrinsics.checkNotNullParameter(action, "block");
        // Each override below forwards to the static helpers in DateTimeContext.DateTimeContextKt
        // and passes this, so those helpers call back into this object and its captured clock.
        return action.invoke(new DateTimeContext() {
            @Override
            @NotNull
            public LocalDateTime toEndOfDay(@NotNull LocalDate date) {
                return DateTimeContext.DateTimeContextKt.atEndOfDay(this, date);
            }

            // Returns the captured clock. Every time-dependent method here reads it, so a fixed
            // clock freezes today and now for the whole block.
            @Override
            @NotNull
            public Clock getClock() { return clock; }

            @Override
            @NotNull
            public LocalDate getToday() {
                return DateTimeContext.DateTimeContextKt.getToday(this);
            }

            @Override
            @NotNull
            public LocalDate dateFromEpochMillis(long epochMillis) {
                return DateTimeContext.DateTimeContextKt.dateFromEpochMillis(this, epochMillis);
            }

            @Override
            public long toEpochMillisLocal(@NotNull LocalDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.toEpochMillisLocal(this, dateTime);
            }

            @Override
            @NotNull
            public OffsetDateTime toOffsetDateTime(@NotNull LocalDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.toOffsetDateTime(this, dateTime);
            }

            @Override
            @NotNull
            public OffsetDateTime getNowOffset() {
                return DateTimeContext.DateTimeContextKt.getNowOffset(this);
            }

            @Override
            @NotNull
            public OffsetDateTime toEndOfDayOffset(@NotNull OffsetDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.toEndOfDayOffset(this, dateTime);
            }

            @Override
            @NotNull
            public ZoneOffset getZoneOffset() {
                // Offset of the clock's zone at the present wall time; toContextOffset, and
                // through it toLocalDateTimeInZone and isTodayOffset, use this one offset for
                // every instant they convert.
                return getOffsetOf(getNowLocal());
            }

            @Override
            @NotNull
            public OffsetDateTime toStartOfDayOffset(@NotNull OffsetDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.toStartOfDayOffset(this, dateTime);
            }

            @Override
            public boolean isTodayOffset(@NotNull OffsetDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.isTodayOffset(this, dateTime);
            }

            @Override
            @NotNull
            public OffsetDateTime toContextOffset(@NotNull OffsetDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.toContextOffset(this, dateTime);
            }

            @Override
            @NotNull
            public ZoneOffset getOffsetOf(@NotNull LocalDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.getOffsetOf(this, dateTime);
            }

            @Override
            public boolean isToday(@NotNull LocalDate date) {
                return DateTimeContext.DateTimeContextKt.isToday(this, date);
            }

            @Override
            public boolean isYesterday(@NotNull LocalDate date) {
                return DateTimeContext.DateTimeContextKt.isYesterday(this, date);
            }

            @Override
            @NotNull
            public YearMonth getCurrentYearMonth() {
                // Reads getToday on this object, so the year-month follows the captured clock's
                // zone.
                return DateExtensionsKt.toYearMonth(getToday());
            }

            @Override
            public long toEpochMillisOffset(@NotNull OffsetDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.toEpochMillisOffset(this, dateTime);
            }

            @Override
            @NotNull
            public LocalDateTime getNowLocal() {
                return DateTimeContext.DateTimeContextKt.getNowLocal(this);
            }

            @Override
            @NotNull
            public LocalDateTime toLocalDateTimeInZone(@NotNull OffsetDateTime dateTime) {
                return DateTimeContext.DateTimeContextKt.toLocalDateTimeInZone(this, dateTime);
            }
        });
    }

  @NotNull
  public static final GregorianCalendar toGregorianCalendar(@NotNull LocalDate $this$toGregorianCalendar) {
    Intrinsics.checkNotNullParameter($this$toGregorianCalendar, "<this>");
    // Calendar months are 0-based, hence getMonthValue() - 1. The calendar uses the default time
    // zone and locale, with the time at midnight.
    return new GregorianCalendar(
        $this$toGregorianCalendar.getYear(),
        $this$toGregorianCalendar.getMonthValue() - 1,
        $this$toGregorianCalendar.getDayOfMonth()
    );
  }

  public static final long toEpochMillis(@NotNull java.time.ZonedDateTime $this$toEpochMillis) {
    Intrinsics.checkNotNullParameter($this$toEpochMillis, "<this>");
    // The conversion goes through the instant, so the zone only fixes which instant is meant;
    // digits below a millisecond are dropped.
    return $this$toEpochMillis.toInstant().toEpochMilli();
  }
}
