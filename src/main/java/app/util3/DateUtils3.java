package app.util3;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Date comparisons by calendar fields, in the default time zone.
 */
public final class DateUtils3 {

    private DateUtils3() {
    }

    /**
     * Returns -1, 0 or 1 as aFirst is before, equal to or after aSecond, to the millisecond.
     */
    public static int compareDates(Date aFirst, Date aSecond) {
        return Integer.signum(aFirst.compareTo(aSecond));
    }

    /**
     * Compares only the time of day, to the minute: -1, 0 or 1.
     */
    public static int compareTimes(Date aFirst, Date aSecond) {
        Calendar first = toCalendar(aFirst);
        Calendar second = toCalendar(aSecond);
        int firstMinutes = first.get(Calendar.HOUR_OF_DAY) * 60 + first.get(Calendar.MINUTE);
        int secondMinutes = second.get(Calendar.HOUR_OF_DAY) * 60 + second.get(Calendar.MINUTE);
        return Integer.signum(firstMinutes - secondMinutes);
    }

    /**
     * True when both dates fall on the same calendar day; false when either is null.
     */
    public static boolean isSameDay(Date aFirst, Date aSecond) {
        if (aFirst == null || aSecond == null) {
            return false;
        }
        Calendar first = toCalendar(aFirst);
        Calendar second = toCalendar(aSecond);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Same as isSameDay.
     */
    public static boolean isSameDate(Date aFirst, Date aSecond) {
        return isSameDay(aFirst, aSecond);
    }

    /**
     * Returns the date aDays calendar days after aOrigin (before it for a negative count).
     */
    public static Date offsetDate(Date aOrigin, int aDays) {
        Calendar calendar = toCalendar(aOrigin);
        calendar.add(Calendar.DAY_OF_MONTH, aDays);
        return calendar.getTime();
    }

    private static Calendar toCalendar(Date aDate) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(aDate);
        return calendar;
    }
}
