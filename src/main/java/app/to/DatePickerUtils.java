/*
 * Applies optional minimum and maximum dates, as epoch milliseconds, to a DatePickerDialog. A null
 * bound leaves that limit untouched.
 */
package app.to;

import android.app.DatePickerDialog;

import java.util.Date;

public class DatePickerUtils {

    public static void applyDateLimits(DatePickerDialog datePicker, Date minDate, Date maxDate) {
        if (minDate != null)
            datePicker.getDatePicker().setMinDate(minDate.getTime());
        if (maxDate != null)
            datePicker.getDatePicker().setMaxDate(maxDate.getTime());
    }
}
