/*
 * A clock-driven date and time context. The interface lists the operations, and DateTimeContextKt
 * implements each one as a static helper that takes the context as an explicit argument. Every
 * helper that needs the present moment or a zone derives it from getClock(), so a fixed or shifted
 * clock changes today, now and all offsets together. Helpers also call back through the interface
 * (getToday, getZoneOffset, toContextOffset, getOffsetOf), so an override of one of these changes
 * every helper built on it.
 */
package app.dateformat;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * getClock, inherited from ClockProvider, is where every helper below reads the present time and
 * zone.
 */
public interface DateTimeContext extends ClockProvider {

    @NotNull
    LocalDate getToday();

    boolean isToday(@NotNull LocalDate date);

    boolean isYesterday(@NotNull LocalDate date);

    @NotNull
    YearMonth getCurrentYearMonth();

    @NotNull
    LocalDateTime getNowLocal();

    @NotNull
    OffsetDateTime getNowOffset();

    @NotNull
    LocalDate dateFromEpochMillis(long epochMillis);

    boolean isTodayOffset(@NotNull OffsetDateTime dateTime);

    long toEpochMillisLocal(@NotNull LocalDateTime dateTime);

    long toEpochMillisOffset(@NotNull OffsetDateTime dateTime);

    @NotNull
    LocalDateTime toLocalDateTimeInZone(@NotNull OffsetDateTime dateTime);

    @NotNull
    OffsetDateTime toOffsetDateTime(@NotNull LocalDateTime dateTime);

    @NotNull
    OffsetDateTime toContextOffset(@NotNull OffsetDateTime offsetDateTime);

    @NotNull
    OffsetDateTime toStartOfDayOffset(@NotNull OffsetDateTime $receiver);

    @NotNull
    LocalDateTime toEndOfDay(@NotNull LocalDate $receiver);

    @NotNull
    OffsetDateTime toEndOfDayOffset(@NotNull OffsetDateTime $receiver);

    @NotNull
    ZoneOffset getOffsetOf(@NotNull LocalDateTime $receiver);

    @NotNull
    ZoneOffset getZoneOffset();

  final class DateTimeContextKt {

        @NotNull
        public static LocalDateTime atEndOfDay(@NotNull DateTimeContext $this, @NotNull LocalDate $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // LocalTime.MAX is 23:59:59.999999999, so one more nanosecond would reach the next
            // day's midnight.
            LocalDateTime atTime = $receiver.atTime(LocalTime.MAX);
            Intrinsics.checkNotNullExpressionValue(atTime, "atTime(...)");
            return atTime;
        }

        @NotNull
        public static OffsetDateTime toEndOfDayOffset(@NotNull DateTimeContext dateTimeContext, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Only the time fields change. The date and offset stay, so the day is the one in the
            // value's own offset, not the context's.
            OffsetDateTime withNano = $receiver
                    .withHour(23)
                    .withMinute(59)
                    .withSecond(59)
                    .withNano(999_999_999);
            Intrinsics.checkNotNullExpressionValue(withNano, "withNano(...)");
            return withNano;
        }

        @NotNull
        public static OffsetDateTime toStartOfDayOffset(@NotNull DateTimeContext $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Midnight of the value's date in its own offset; no conversion to the context zone
            // happens first.
            OffsetDateTime withNano = $receiver
                    .withHour(0)
                    .withMinute(0)
                    .withSecond(0)
                    .withNano(0);
            Intrinsics.checkNotNullExpressionValue(withNano, "withNano(...)");
            return withNano;
        }

        @NotNull
        public static LocalDate getToday(@NotNull DateTimeContext $this) {
            // LocalDate.now(clock) takes both the instant and the zone from the clock, so a fixed
            // clock yields the same date on every call.
            LocalDate today = LocalDate.now($this.getClock());
            Intrinsics.checkNotNullExpressionValue(today, "now(...)");
            return today;
        }

        @NotNull
        public static LocalDateTime getNowLocal(@NotNull DateTimeContext $this) {
            LocalDateTime nowLocal = LocalDateTime.now($this.getClock());
            Intrinsics.checkNotNullExpressionValue(nowLocal, "now(...)");
            return nowLocal;
        }

        @NotNull
        public static OffsetDateTime getNowOffset(@NotNull DateTimeContext $this) {
            // Carries the offset that the clock's zone has at this instant; toEpochMillisLocal and
            // toOffsetDateTime take their offset from here.
            OffsetDateTime now = OffsetDateTime.now($this.getClock());
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            return now;
        }

        @NotNull
        public static YearMonth getCurrentYearMonth(@NotNull DateTimeContext $this) {
            return DateExtensionsKt.toYearMonth($this.getToday());
        }

        public static boolean isToday(@NotNull DateTimeContext $this, @NotNull LocalDate $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // compareTo returns 0 only for the same date, so this is an equality check against
            // today.
            return $receiver.compareTo($this.getToday()) == 0;
        }

        public static boolean isTodayOffset(@NotNull DateTimeContext $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Converting before taking the date matters: in a UTC context, 23:30-05:00 becomes
            // 04:30 the next day and is compared as that day.
            LocalDate date = $this.toLocalDateTimeInZone($receiver).toLocalDate();
            Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
            return $this.isToday(date);
        }

        public static boolean isYesterday(@NotNull DateTimeContext $this, @NotNull LocalDate $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Moves the argument forward instead of moving today back; plusDays handles month and
            // year ends.
            LocalDate date = $receiver.plusDays(1L);
            Intrinsics.checkNotNullExpressionValue(date, "plusDays(...)");
            return $this.isToday(date);
        }

        @NotNull
        public static ZoneOffset getOffsetOf(@NotNull DateTimeContext $this, @NotNull LocalDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Uses the zone rules for this particular wall time, so across a daylight-saving
            // change it can differ from getZoneOffset.
            return DateExtensionsKt.offsetAt($receiver, $this.getClock());
        }

        @NotNull
        public static ZoneOffset getZoneOffset(@NotNull DateTimeContext $this) {
            // Offset at the present wall time; it changes only when the clock's zone switches
            // offsets.
            return $this.getOffsetOf($this.getNowLocal());
        }

        @NotNull
        public static LocalDate dateFromEpochMillis(@NotNull DateTimeContext $this, long epochMillis) {
          // The instant is placed in the clock's zone under the rules valid at that instant, so an
          // old timestamp gets the offset of its own time. Negative millis give dates before the
          // epoch.
          LocalDate date = Instant.ofEpochMilli(epochMillis)
              .atZone($this.getClock().getZone())
              .toLocalDate();
          Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
          return date;
        }

        /**
         * The offset comes from getNowOffset, so the value's own date has no influence on it;
         * getOffsetOf gives the offset the zone rules assign to that date.
         */
        public static long toEpochMillisLocal(@NotNull DateTimeContext $this, @NotNull LocalDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Interpretiert LocalDateTime im aktuellen Zeit-Offset
            return $receiver.toInstant($this.getNowOffset().getOffset()).toEpochMilli();
        }

        public static long toEpochMillisOffset(@NotNull DateTimeContext $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Independent of the context: the value's own offset fixes the instant.
            return $receiver.toInstant().toEpochMilli();
        }

        @NotNull
        public static LocalDateTime toLocalDateTimeInZone(@NotNull DateTimeContext $this, @NotNull OffsetDateTime $receiver) {
            // Goes through toContextOffset, so the wall time is produced at getZoneOffset, the
            // offset in effect now, even for instants in another daylight-saving season.
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Konvertiert OffsetDateTime in lokale Zeitzone und gibt LocalDateTime zur√ºck
            LocalDateTime localDateTime = $this.toContextOffset($receiver).toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
            return localDateTime;
        }

        @NotNull
        public static OffsetDateTime toOffsetDateTime(@NotNull DateTimeContext $this, @NotNull LocalDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Keeps the wall time and attaches the offset valid now, the same one
            // toEpochMillisLocal reads.
            OffsetDateTime atOffset = $receiver.atOffset($this.getNowOffset().getOffset());
            Intrinsics.checkNotNullExpressionValue(atOffset, "atOffset(...)");
            return atOffset;
        }

        @NotNull
        public static OffsetDateTime toContextOffset(@NotNull DateTimeContext $this, @NotNull OffsetDateTime $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // withOffsetSameInstant keeps the instant and rewrites the wall time: 12:00+02:00
            // becomes 10:00Z when getZoneOffset is UTC.
            OffsetDateTime withOffsetSameInstant = $receiver.withOffsetSameInstant($this.getZoneOffset());
            Intrinsics.checkNotNullExpressionValue(withOffsetSameInstant, "withOffsetSameInstant(...)");
            return withOffsetSameInstant;
        }
    }
}
