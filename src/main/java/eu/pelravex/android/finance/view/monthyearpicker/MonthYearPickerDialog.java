package eu.pelravex.android.finance.view.monthyearpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog that picks a month and a year only: a month wheel and a year wheel with OK and Cancel.
 * Months are zero-based, as Calendar.MONTH gives them (0 is January).
 */
public final class MonthYearPickerDialog {

    /**
     * Gets the chosen month and year when OK is pressed; the month comes first.
     */
    public interface OnDateSetListener {
        void onDateSet(int month, int year);
    }

    private MonthYearPickerDialog() {
    }

    public static final class Builder {
        @NotNull
        public final Context context;
        @NotNull
        public final OnDateSetListener listener;
        public final int year;
        public final int month;
        /**
         * The year range; both start at the initial year, so a caller sets them for a wider range.
         */
        public int minYear;
        public int maxYear;

        public Builder(@NotNull Context context, @NotNull OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
            this.minYear = year;
            this.maxYear = year;
        }

        /**
         * The wheels open on the initial month and year; a year outside the range is moved to the
         * nearest end of it.
         */
        @NotNull
        public Dialog build() {
            final NumberPicker monthPicker = new NumberPicker(context);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            // Short month names of the default locale, e.g. "Jan" for 0.
            String[] monthNames = new String[12];
            System.arraycopy(new DateFormatSymbols().getShortMonths(), 0, monthNames, 0, 12);
            monthPicker.setDisplayedValues(monthNames);
            monthPicker.setValue(Math.max(0, Math.min(11, month)));

            final NumberPicker yearPicker = new NumberPicker(context);
            int lowYear = Math.min(minYear, maxYear);
            int highYear = Math.max(minYear, maxYear);
            yearPicker.setMinValue(lowYear);
            yearPicker.setMaxValue(highYear);
            yearPicker.setWrapSelectorWheel(false);
            yearPicker.setValue(Math.max(lowYear, Math.min(highYear, year)));

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setGravity(Gravity.CENTER);
            content.addView(monthPicker);
            content.addView(yearPicker);

            return new AlertDialog.Builder(context)
                    .setView(content)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
