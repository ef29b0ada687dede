/*
 * Lets the user pick a time of day in a text view through a dialog opened on click. The dialog is
 * either the platform 24-hour time picker or a variant that also shows seconds. A confirmed pick
 * goes into pendingTime and sets resultSet. On dismissal, applyPending checks pendingTime against
 * minTime and maxTime and either commits and shows it, calling onChangeDateListener, or shows the
 * hint and reports the breach to minMaxTimeListener. Times and bounds alike are reduced to hour,
 * minute and second on one fixed base day, so comparisons see only the time of day.
 */
package eu.pelravex.android.finance.view;

import app.format.DateListener;
import app.format.DateRangeListener;
import app.ui.forms.DatePickerView;
import app.util2.DateUtils2;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.pelravex.android.finance.view.timepicker.TimePickerWithSeconds;
import eu.pelravex.android.finance.view.timepicker.TimePickerWithSecondsDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Text field that allows user to pick time and fill them into textView. The changes are
 * illustrated on view that is invoked while clicked and returned after user select date and time.
 * The EditTime can also prevent user from setting outside minTime / maxTime range, by using dedicated methods.
 */

public class EditTime extends AppCompatTextView implements TimePickerDialog.OnTimeSetListener,
        TimePickerWithSecondsDialog.TimeSetListener, DialogInterface.OnDismissListener,
        DialogInterface.OnCancelListener, DatePickerView {
    public static final String BASE_SAVE_STATE_KEY = "BASE_SAVE_STATE";
    public static final String CTRL_VALUE_KEY = "CTRL_VALUE";
    public static final String SET_VALUE_KEY = "SET_VALUE";
    public static final String TEMP_PICKER_VALUE_KEY = "TEMP_PICKER_VALUE";
    // May contain an invalid time
    public Date pendingTime;
    /**
     * The last value that passed applyPending, or one set directly by setStartingDateValue; it is
     * null while the field shows the hint.
     */
    public Date committedTime;
    public DateListener onChangeDateListener;
    public DateRangeListener minMaxTimeListener;
    public String hintText;
    // Fallback date when initially displaying date picker.
    public Date pickerStartDate;
    public Date minTime;
    public Date maxTime;
    public String name;
    /**
     * Non-null only while a dialog is shown, so clicks are ignored until onDismiss clears it.
     */
    public AlertDialog pickerDialog;
    /**
     * The time the open dialog currently shows, updated on each wheel change, so
     * onSaveInstanceState can reopen the dialog at the same spot.
     */
    public Date pickerTime;
    public boolean secondsEnabled = false;
    /**
     * Set by onTimeSet, onCancel and onSaveInstanceState, then read and reset by onDismiss. A
     * false value there means no time was confirmed, and pendingTime is dropped.
     */
    public boolean resultSet = false;

    public EditTime(Context context) {
        super(context);
        setupClickListener();
    }

    public EditTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClickListener();
    }

    public EditTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupClickListener();
    }

    private void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(committedTime);
                // Move focus to this view and hide the keyboard.
                setFocusable(true);
                setFocusableInTouchMode(true);
                requestFocus();
                setFocusable(false);
                setFocusableInTouchMode(false);

                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * Take pendingTime and if it satisfies restrictions,
     * set it to committedTime and display it to view.
     */
    private void applyPending() {
        if (pendingTime != null) {
            //check if pending time is valid (is not before minTime)
            if (minTime != null && pendingTime.before(minTime)) {
                // Rejected values clear committedTime and show the hint. The min case calls
                // onDateRangeSelected and the max case calls onDateRangeChanged, each with the
                // rejected value, the bound and the name. For example, with minTime at 08:00:00, a
                // pending 07:45:00 lands here.
                setText(hintText);
                committedTime = null;
                if (minMaxTimeListener != null) {
                    minMaxTimeListener.onDateRangeSelected(pendingTime, minTime, getName());
                }
            }
            //check if pending time is valid (is not after maxTime)
            else if (maxTime != null && pendingTime.after(maxTime)) {
                setText(hintText);
                committedTime = null;
                if (minMaxTimeListener != null) {
                    minMaxTimeListener.onDateRangeChanged(pendingTime, maxTime, getName());
                }
            } else {
                committedTime = pendingTime;
                displayTime(committedTime);
                if (onChangeDateListener != null) {
                    onChangeDateListener.onDateSelected(pendingTime);
                }
            }
        } else {
            setText(hintText);
            committedTime = null;
        }
    }

    /**
     * Keeps hour, minute and second and sets them on the fixed calendar fields year 0, month 0,
     * day 0. onTimeSet and the dialogs use the same base, so any two stripped values differ only
     * by time of day. For example, 17:05:30 on any day becomes 17:05:30 on the base day; null
     * stays null.
     */
    @Nullable
    public final Date stripDate(@Nullable Date date) {
        if (date != null) {
            Calendar dateCalendar = new GregorianCalendar();
            dateCalendar.setTime(date);
            int hours = dateCalendar.get(Calendar.HOUR_OF_DAY);
            int minutes = dateCalendar.get(Calendar.MINUTE);
            int seconds = dateCalendar.get(Calendar.SECOND);
            GregorianCalendar calendar = new GregorianCalendar(0, 0, 0, hours, minutes, seconds);
            return calendar.getTime();
        } else {
            return null;
        }
    }

    public DateRangeListener getMinMaxTimeListener() {
        return minMaxTimeListener;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public DateListener getOnChangeDateListener() {
        return onChangeDateListener;
    }

    public Date getCommittedTime() {
        return committedTime;
    }

    /**
     * Opens only one dialog at a time. The start time falls back from initialDate to
     * pickerStartDate and then to now, and pickerTime is seeded with it in case state is saved
     * before any wheel change.
     */
    public final void showPicker(Date initialDate) {
        if (pickerDialog == null) {
            Date date = initialDate;
            if (date == null) {
                date = pickerStartDate == null ? new Date() : pickerStartDate;
            }
            pickerTime = date;

            Calendar c = new GregorianCalendar();
            c.setTime(date);
            int currentHour = c.get(Calendar.HOUR_OF_DAY);
            int currentMinute = c.get(Calendar.MINUTE);
            int currentSecond = c.get(Calendar.SECOND);

            if (secondsEnabled) {
                // The seconds dialog reports through the three-argument onTimeSet, and its change
                // hook refreshes the title and records pickerTime.
                pickerDialog = new TimePickerWithSecondsDialog(getContext(), this, currentHour, currentMinute, currentSecond) {
                    @Override
                    public void onTimeChanged(TimePickerWithSeconds view, int hourOfDay, int minute, int second) {
                        updateTitle(hourOfDay, minute, second);
                        GregorianCalendar calendar = new GregorianCalendar(0, 0, 0, hourOfDay, minute, second);
                        pickerTime = calendar.getTime();
                    }
                };
            } else {
                // The platform dialog, in 24-hour mode, reports through the two-argument onTimeSet
                // with seconds always 0.
                pickerDialog = new TimePickerDialog(getContext(), this, currentHour,
                        currentMinute, true) {
                    @Override
                    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                        super.onTimeChanged(view, hourOfDay, minute);
                        GregorianCalendar calendar = new GregorianCalendar(0, 0, 0, hourOfDay, minute);
                        pickerTime = calendar.getTime();
                    }
                };
            }
            pickerDialog.setOnDismissListener(this);
            pickerDialog.setOnCancelListener(this);
            pickerDialog.show();
        }
    }

    public void displayTime(Date date) {
        // Null shows hintText; otherwise the DateUtils2 format with or without seconds is chosen
        // by secondsEnabled.
        String text = (date != null) ? secondsEnabled ? DateUtils2.toHourMinuteSecondString(date)
                : DateUtils2.toHourMinuteString(date) : hintText;
        setText(text);
    }

    @Override
    public String formatDate(Date date) {
        if (secondsEnabled) {
            return DateUtils2.toHourMinuteSecondString(date);
        } else {
            return DateUtils2.toHourMinuteString(date);
        }
    }

    @Override
    public void setBlockedDates(List<Date> blockedDates) {

    }

    @Override
    public void onTimeSet(TimePickerWithSeconds view, int hourOfDay, int minute, int second) {
        resultSet = true;
        GregorianCalendar calendar = new GregorianCalendar(0, 0, 0, hourOfDay, minute, second);
        pendingTime = calendar.getTime();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Marks the result as set, so the dismissal after a cancel keeps pendingTime as it was and
        // applies it again.
        resultSet = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        pickerDialog = null; // dialog closed
        // A dismissal with no onTimeSet or onCancel before it drops pendingTime, so applyPending
        // then shows the hint and clears committedTime.
        if (!resultSet) {
            pendingTime = null;
        }

        applyPending();
        resultSet = false;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle savedState = (Bundle) state;
        super.onRestoreInstanceState(savedState.getParcelable(BASE_SAVE_STATE_KEY));
        // setTime re-applies the saved committed value and may notify the listener. pendingTime
        // and pickerTime are restored after it because setTime overwrites pendingTime.
        setTime((Date) savedState.getSerializable(CTRL_VALUE_KEY));
        pendingTime = (Date) savedState.getSerializable(SET_VALUE_KEY);

        Date restoredDate = (Date) savedState.getSerializable(TEMP_PICKER_VALUE_KEY);
        pickerTime = restoredDate;
        if (restoredDate != null) {
            showPicker(restoredDate);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle savedState = new Bundle();
        savedState.putParcelable(BASE_SAVE_STATE_KEY, super.onSaveInstanceState());
        savedState.putSerializable(CTRL_VALUE_KEY, committedTime);
        savedState.putSerializable(SET_VALUE_KEY, pendingTime);

        if (pickerDialog != null) {
            savedState.putSerializable(TEMP_PICKER_VALUE_KEY, pickerTime);
            // Keep the committed value through this dismissal.
            pendingTime = committedTime;
            // With resultSet true, the dismissal below keeps pendingTime, which now equals
            // committedTime, instead of clearing it; the real pending value was already stored
            // above.
            resultSet = true;
            pickerDialog.dismiss();
        }
        return savedState;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        resultSet = true;
        GregorianCalendar calendar = new GregorianCalendar(0, 0, 0, hourOfDay, minute);
        pendingTime = calendar.getTime();
    }

    public void setTime(Date date) {
        // Stripping lets a full date and time from a caller be compared against the stripped
        // bounds.
        pendingTime = stripDate(date);
        applyPending();
    }

    @Override
    public void setDate(Date date) {
        setTime(date);
    }

    @Override
    public void setOnChangeDateListener(DateListener dateListener) {
        onChangeDateListener = dateListener;
    }

    @Override
    public void setStartingDateValue(Date initialDate) {
        // Stripped to time of day, but not range-checked, and no listener is called.
        committedTime = stripDate(initialDate);
        displayTime(committedTime);
    }

    public void setMinTime(Date minTime) {
        this.minTime = stripDate(minTime);
        // Moving the committed time back to pending makes applyPending check it against the new
        // bound. A value now out of range is replaced by the hint and reported, while one still in
        // range is redisplayed and reported to onChangeDateListener again.
        pendingTime = committedTime;
        committedTime = null;
        applyPending();
    }

    @Override
    public void setMinDate(Date minTime) {
        setMinTime(minTime);
    }

    public void setMaxTime(Date maxTime) {
        this.maxTime = stripDate(maxTime);
        // Same re-check as in setMinTime, against the new upper bound.
        pendingTime = committedTime;
        committedTime = null;
        applyPending();
    }

    @Override
    public void setMaxDate(Date maxTime) {
        setMaxTime(maxTime);
    }

    public void setPickerStartDate(Date pickerStartDate) {
        this.pickerStartDate = pickerStartDate;
    }

    @Override
    public void setHint(String text) {
        hintText = text;
    }

    /**
     * Shall picker show view with hour, minute and seconds ? Default is false.
     *
     * @param secondsEnabled true if show, false otherwise.
     */
    public void setSecondsEnabled(boolean secondsEnabled) {
        this.secondsEnabled = secondsEnabled;
        // Re-applies pendingTime so the text switches format; when pendingTime is null, this shows
        // the hint and clears committedTime.
        applyPending();
    }

    public void setMinMaxTimeListener(DateRangeListener minMaxTimeListener) {
        this.minMaxTimeListener = minMaxTimeListener;
    }
}
