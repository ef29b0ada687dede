/*
 * Calendar and Date helpers built around a replaceable clock. setNow stores an override that
 * currentCalendar and currentTimeMillis read before falling back to the system clock, so every
 * "now" check here follows it, including today, isToday, isTomorrow, isBeforeNow and isAfterNow.
 * Calendar helpers such as addDays, addMinutes and clearTime change the receiver and return it.
 * The Date variants copy the date into a new Calendar first. formatRange and formatTrimmed drop
 * the year from the start of a range when both ends share it.
 */
@file:JvmName("DateUtilsKt")

package app.date

import app.text.remove
import java.text.DateFormat
import java.text.FieldPosition
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/** When set, stands in for the system clock in the functions below. */
private var nowOverride: Calendar? = null

var Calendar.dayOfYear: Int by CalendarField(Calendar.DAY_OF_YEAR)
var Calendar.dayOfMonth: Int by CalendarField(Calendar.DAY_OF_MONTH)
var Calendar.year: Int by CalendarField(Calendar.YEAR)
var Calendar.month: Int by CalendarField(Calendar.MONTH)
var Calendar.hourOfDay: Int by CalendarField(Calendar.HOUR_OF_DAY)
var Calendar.minute: Int by CalendarField(Calendar.MINUTE)
var Calendar.second: Int by CalendarField(Calendar.SECOND)

fun Calendar.isBeforeNow(): Boolean = before(currentCalendar())

/**
 * Both year and day of year must match, so 5 January 2023 and 5 January 2024 are not the same day.
 */
fun Calendar.isSameDay(date: Calendar): Boolean {
    return isSameYear(date) &&
            isSameDayOfYear(date)
}

fun Calendar.isSameDay(date: Date): Boolean = isSameDay(toCalendar(date))

fun Calendar.isSameDayOfYear(date: Calendar): Boolean = dayOfYear == date.dayOfYear

/**
 * Only the month field is compared, so March 2023 and March 2024 count as the same month.
 */
fun Calendar.isSameMonth(calendar: Calendar): Boolean = month == calendar.month

fun Calendar.isSameYear(date: Calendar): Boolean = year == date.year

fun Calendar.isToday(): Boolean {
    val now = currentCalendar()
    return isSameYear(now) &&
            isSameDayOfYear(now)
}

fun Date.isToday(): Boolean = toCalendar(this).isToday()

/**
 * The clone keeps the receiver unchanged. Moving it back one day and testing isToday means
 * tomorrow's date becomes today and matches.
 */
fun Calendar.isTomorrow(): Boolean = (this.clone() as Calendar)
        .apply {
            add(Calendar.DATE, -1)
        }.isToday()

fun Date.isTomorrow(): Boolean =
        this
                .addDays(-1)
                .isToday()

fun setNow(calendar: Calendar?) {
    nowOverride = calendar
}

/**
 * Sets the receiver to midnight of its own day, using 24-hour HOUR_OF_DAY.
 */
fun Calendar.clearTime(): Calendar {
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
}

fun Calendar.setEpochSeconds(seconds: Long) {
    timeInMillis = TimeUnit.SECONDS.toMillis(seconds)
}

/**
 * Matches any run of non-letter, non-digit characters at the start; trailingNoise does the same at
 * the end.
 */
private val leadingNoise = "(^[^\\p{javaLetterOrDigit}]*)".toRegex()
private val trailingNoise = "([^\\p{javaLetterOrDigit}]*$)".toRegex()

fun Date.asCalendar(): Calendar {
    return toCalendar(this)
}

fun today(): Calendar {
    return currentCalendar()
}

/**
 * currentCalendar returns a clone when the override is set, so adding a day here never moves the
 * override itself.
 */
fun tomorrow(): Calendar {
    return currentCalendar()
            .apply {
                add(Calendar.DATE, 1)
            }
}

fun yesterday(): Calendar {
    return currentCalendar()
            .apply {
                add(Calendar.DATE, -1)
            }
}

fun Calendar.addDays(days: Int): Calendar {
    add(Calendar.DATE, days)
    return this
}

fun Calendar.addDays(days: () -> Int): Calendar {
    add(Calendar.DATE, days())
    return this
}

/**
 * Works on a fresh Calendar, so the receiver Date is left as it was.
 */
fun Date.addDays(days: Int) = toCalendar(this)
        .apply {
            add(Calendar.DATE, days)
        }
        .time

fun Date.addDays(days: () -> Int) = addDays(days())

fun Calendar.addMinutes(minutes: Int): Calendar {
    add(Calendar.MINUTE, minutes)
    return this
}

fun Calendar.addMinutes(minutes: Long): Calendar {
    // toInt keeps only the low 32 bits, so values outside the Int range wrap.
    addMinutes(minutes.toInt())
    return this
}

fun nowDate() = Date(currentTimeMillis())

/**
 * Cloning lets callers change the returned Calendar without touching the override.
 */
fun currentCalendar(): Calendar {
    return nowOverride
            ?.let { it.clone() as Calendar }
            ?: Calendar.getInstance()
}

fun currentTimeMillis(): Long {
    return nowOverride
            ?.timeInMillis
            ?: System.currentTimeMillis()
}

val currentMinutes: Long get() = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis())

val currentSeconds: Long get() = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis())

/**
 * For two dates in one year, only the end text keeps its year.
 */
fun DateFormat.formatRange(from: Calendar, to: Calendar): String {
    val endText = format(to.time)
    return (if (from.isSameYear(to)) formatTrimmed(from.time) else format(from.time)) +
            " - " +
            endText
}

/**
 * toDays truncates toward zero, so 47 hours gives 1. The result is negative when dateTo is earlier
 * than dateFrom.
 */
fun daysBetween(dateFrom: Calendar, dateTo: Calendar): Long {
    return TimeUnit.MILLISECONDS.toDays(dateTo.timeInMillis - dateFrom.timeInMillis)
}

/**
 * Formats a date without its year field and strips leading/trailing characters that are neither letters nor digits.
 */
fun DateFormat.formatTrimmed(date: Date): String {
    val chars = StringBuffer()
    // format fills pos with the span of the year text. If the pattern has no year, the span stays
    // empty and nothing is deleted.
    val pos = FieldPosition(DateFormat.YEAR_FIELD)
    format(date, chars, pos)
    chars.delete(pos.beginIndex, pos.endIndex)
    // Strips separators left around the removed year, such as a trailing ", ".
    return chars.toString()
            .remove(leadingNoise)
            .remove(trailingNoise)
}

fun toCalendar(date: Date): Calendar = Calendar.getInstance()
        .apply {
            this.time = date
        }

val Calendar.epochSeconds: Long
    get() = TimeUnit.MILLISECONDS.toSeconds(timeInMillis)

/**
 * Returns the stored override itself, not a copy, or null when the system clock is in use.
 */
val now: Calendar?
    get() = nowOverride

fun Calendar.hasDate(year: Int, month: Int, day: Int): Boolean {
    // month is zero-based as in Calendar.MONTH, so January is 0.
    return this.year == year && this.month == month && this.dayOfMonth == day
}

fun Calendar.isAfterNow(): Boolean = after(currentCalendar())
