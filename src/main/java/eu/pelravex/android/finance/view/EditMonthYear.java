/*
 * Shows a month and year as text and lets the user change it through a month-year picker fragment
 * opened on click. The picker's result lands in pendingDate via onDateSet. When the dialog is
 * dismissed without a cancel, refreshDisplay promotes pendingDate to committedDate, formats it and
 * calls onChangeDateListener. minDate and maxDate only reach the picker when it opens, and
 * changing either re-commits the current value. Saved state keeps both dates and, while the picker
 * is open, its current month and year so it can be reopened.
 */
package eu.pelravex.android.finance.view;

import app.format.DateListener;
import app.ui.forms.DatePickerView;
import eu.pelravex.android.finance.view.monthyearpicker.MonthYearPickerFragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Text field that allows user to pick a month and year.
 */
public class EditMonthYear extends AppCompatTextView implements DatePickerDialog.OnDateSetListener,
        DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, DatePickerView {
    public static final String BASE_SAVE_STATE_KEY = "BASE_SAVE_STATE";
    public static final String CTRL_VALUE_KEY = "CTRL_VALUE";
    public static final String SET_VALUE_KEY = "SET_VALUE";
    /**
     * Present in saved state only while a picker was open.
     */
    public static final String TEMP_PICKER_VALUE_KEY = "TEMP_PICKER_VALUE";
    /**
     * Full month name followed by a four-digit year.
     */
    public static final String MONTH_YEAR_FORMAT = "MMMM yyyy";
    public DateListener onChangeDateListener;
    /**
     * Date that was last committed and is shown in the text box.
     */
    public Date committedDate;
    /**
     * Date set but not yet committed. It may be in invalid state!
     */
    public Date pendingDate;
    public EditDate.DateFormatter formatter;
    public Date minDate;
    public Date maxDate;
    public String hintText;
    /**
     * Non-null while a picker is shown, which keeps a second click from opening another; onDismiss
     * clears it.
     */
    public MonthYearPickerFragment pickerDialog;
    /**
     * Set by onCancel and read by the dismissal that follows it, which then skips committing; each
     * dismissal resets it at the end.
     */
    public boolean cancelled = false;
    /**
     * First fallback for the picker's starting point when no date is passed; the current time is
     * used if this is null as well.
     */
    public Date defaultDate;

    public EditMonthYear(Context context) {
        this(context, null);
    }

    public EditMonthYear(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditMonthYear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        formatter = new EditDate.DateFormatter() {
            @Override
            public String format(Date date) {
                if (date == null) {
                    return hintText;
                }
                SimpleDateFormat format = new SimpleDateFormat(MONTH_YEAR_FORMAT, Locale.getDefault());
                return format.format(date);
            }
        };
        setupClickListener();
    }

    public final void resetCancelled() {
        cancelled = false;
    }

    public Date getCommittedDate() {
        return committedDate;
    }

    public DateListener getOnChangeDateListener() {
        return onChangeDateListener;
    }

    public void setupClickListener() {
        // Skipped in layout previews, where there is no fragment host to show the picker.
        if (isInEditMode()) {
            return;
        }

        // A click opens the picker at committedDate, not pendingDate; showPicker is the way to
        // open it at the pending value.
        setOnClickListener(v -> showPickerForDate(committedDate));
    }

    /**
     * Moves the committed date back to pending so that it is validated again.
     */
    public final void moveCommittedToPending() {
        pendingDate = committedDate;
        committedDate = null;
    }

    /**
     * Shows the picker dialog for the currently pending date.
     */
    public void showPicker() {
        showPickerForDate(pendingDate);
    }

    /**
     * Directly shows dialog for given date parameter.
     *
     * @param initialDate initial date to be displayed by picker dialog.
     */
    public void showPickerForDate(Date initialDate) {
        if (pickerDialog == null) {
            Date date = initialDate;
            if (date == null) {
                date = defaultDate == null ? new Date() : defaultDate;
            }

            // An unset bound leaves its calendar at the current moment, so the picker receives now
            // as that limit.
            Calendar minCalendar = Calendar.getInstance();
            if (minDate != null) {
                minCalendar.setTime(minDate);
            }

            Calendar maxCalendar = Calendar.getInstance();
            if (maxDate != null) {
                maxCalendar.setTime(maxDate);
            }

            pickerDialog = createPicker(date, minCalendar, maxCalendar);
            pickerDialog.dismissListener = this;
            pickerDialog.cancelListener = this;
            pickerDialog.dateSetListener = this;

            // FragmentManager.findFragment throws IllegalStateException when this view is not
            // inside a fragment, so the field must be hosted by one.
            pickerDialog.show(FragmentManager.findFragment(this).getParentFragmentManager(), "MonthYearPickerDialog");
        }
    }

    @NotNull
    public final MonthYearPickerFragment createPicker(Date date, Calendar minCalendar, Calendar maxCalendar) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new MonthYearPickerFragment(calendar,
                minCalendar, maxCalendar);
    }

    public void displayDate(Date date) {
        setText(formatter.format(date));
    }

    public void refreshDisplay() {
        // Commits with no range check: a non-null pendingDate becomes committedDate and is
        // reported to the listener. With no pending date, the hint and a cleared committedDate
        // apply only when a hint is set. With neither, the previous committedDate stays.
        if (pendingDate != null) {
            committedDate = pendingDate;
            displayDate(committedDate);
            if (onChangeDateListener != null) onChangeDateListener.onDateSelected(pendingDate);
        } else if (hintText != null) {
            setText(hintText);
            committedDate = null;
        }
    }

    @Override
    public String formatDate(Date date) {
        return formatter.format(date);
    }

    @Override
    public void setBlockedDates(List<Date> blockedDates) {

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        cancelled = true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        cancelled = false;
        // month is zero-based, as the DatePicker supplies it, and the result is midnight local
        // time on the picked day.
        GregorianCalendar calendar = new GregorianCalendar(year, month, day);
        pendingDate = calendar.getTime();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        pickerDialog = null; // dialog closed
        // A cancel is followed by a dismiss, so the flag set in onCancel is what keeps that
        // dismissal from committing.
        if (!cancelled) {
            refreshDisplay();
        }
        cancelled = false;
    }

    @Override
    public void setDate(Date date) {
        pendingDate = date;
        refreshDisplay();
    }

    @Override
    public void setOnChangeDateListener(DateListener dateListener) {
        onChangeDateListener = dateListener;
    }

    @Override
    public void setStartingDateValue(Date initialDate) {
        committedDate = initialDate;
        displayDate(committedDate);
    }

    /**
     * @param formatter formatter used to display the date.
     * @throws IllegalStateException when null formatter is passed.
     */
    public void setFormatter(EditDate.DateFormatter formatter) {
        // Null is rejected up front because displayDate and formatDate call the formatter
        // directly. The new formatter redraws only a committed date that already exists.
        if (formatter == null) {
            throw new IllegalStateException("formatter cannot be null");
        }
        this.formatter = formatter;
        if (committedDate != null) {
            displayDate(committedDate);
        }
    }

    @Override
    public void setMaxDate(Date maxTime) {
        maxDate = maxTime;
        // The bounds only limit the picker, so this re-commits the current value and notifies the
        // listener again. With no value and no hint, nothing changes.
        moveCommittedToPending();
        refreshDisplay();
    }

    @Override
    public void setHint(String text) {
        hintText = text;
    }

    @Override
    public void setMinDate(Date minTime) {
        minDate = minTime;
        moveCommittedToPending();
        refreshDisplay();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle savedState = (Bundle) state;
        super.onRestoreInstanceState(savedState.getParcelable(BASE_SAVE_STATE_KEY));
        // setDate commits the saved committed value and notifies the listener. pendingDate is
        // replaced only after that, since setDate writes it too. A stored picker value reopens the
        // picker at that month.
        setDate((Date) savedState.getSerializable(CTRL_VALUE_KEY));
        pendingDate = (Date) savedState.getSerializable(SET_VALUE_KEY);
        Date restoredDate = (Date) savedState.getSerializable(TEMP_PICKER_VALUE_KEY);
        if (restoredDate != null) {
            showPickerForDate(restoredDate);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle stateToSave = new Bundle();
        stateToSave.putParcelable(BASE_SAVE_STATE_KEY, super.onSaveInstanceState());
        stateToSave.putSerializable(CTRL_VALUE_KEY, committedDate);
        stateToSave.putSerializable(SET_VALUE_KEY, pendingDate);
        // An open picker is closed here, and its current year and month are saved so
        // onRestoreInstanceState can show it again.
        if (pickerDialog != null) {
            stateToSave.putSerializable(TEMP_PICKER_VALUE_KEY, new GregorianCalendar(pickerDialog.year,
                    pickerDialog.month, 0).getTime());
            pickerDialog.dismiss();
        }
        return stateToSave;
    }
}
