/*
 * Turns an opening hour and minute pair and a closing one into display text: a span of exactly one
 * day becomes the 24-hours string, equal times become the closed string, and anything else becomes
 * start - end with both times formatted by the given DateFormatter.
 */
package app.map.details;

import app.format.DateFormatter;
import app.util2.AppContext;

import eu.pelravex.mobilebanking.invest.R;

import java.util.Date;

public class OpeningHoursRange {

    public static final String TIME_RANGE_FORMAT = "%1$s" + " - " + "%2$s";
    public static final long MILLIS_PER_DAY = 24L * 60L * 60L * 1000L;
    public int startHour;
    public int startMinutes;
    public int endHour;
    public int endMinutes;

    public OpeningHoursRange(final int startHour, final int startMinutes, final int endHour, final int endMinutes) {
        this.startHour = startHour;
        this.startMinutes = startMinutes;
        this.endHour = endHour;
        this.endMinutes = endMinutes;
    }

    public String format(DateFormatter dateFormatter) {
        // Both dates use the same deprecated constructor with year, month and day all 0, so their
        // difference is just the time gap, and hour 24 rolls into the next day: 0:00 to 24:00
        // differs by exactly MILLIS_PER_DAY.
        Date startDate = new Date(0, 0, 0, startHour, startMinutes);
        Date endDate = new Date(0, 0, 0, endHour, endMinutes);

        long diff = endDate.getTime() - startDate.getTime();
        if (diff == MILLIS_PER_DAY) {
            return AppContext.getInstance().getString(R.string.MAPS_OBJECT_DETAILS_TWENTY_FOUR_HOURS);
        } else if (startDate.compareTo(endDate) == 0) {
            return AppContext.getInstance().getString(R.string.MAPS_OBJECT_DETAILS_CLOSE);
        } else if (startDate.getTime() == 0 && endDate.getTime() == MILLIS_PER_DAY) {
            return AppContext.getInstance().getString(R.string.MAPS_OBJECT_DETAILS_TWENTY_FOUR_HOURS);
        }
        return String.format(TIME_RANGE_FORMAT,
                dateFormatter.formatDateTimeDefault(startDate),
                dateFormatter.formatDateTimeDefault(endDate)
        );
    }
}
