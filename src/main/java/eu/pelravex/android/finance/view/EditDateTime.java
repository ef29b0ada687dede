/*
 * Combines a date field and a time field, both inflated from a layout, into one date-and-time
 * editor. Each child reports a pick through its own listener, which stores that part in
 * selectedDate or selectedTime. Once both parts exist they are merged into combinedDate and
 * checked against minDate and maxDate. An in-range value becomes startingDate, is pushed back into
 * both children and reported to onChangeDateListener. An out-of-range value clears one child and
 * is reported to the time field's range listener instead.
 */
package eu.pelravex.android.finance.view;

import androidx.databinding.DataBindingUtil;
import app.format.DateListener;
import app.format.DateRangeListener;
import app.ui.forms.DatePickerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import eu.pelravex.android.finance.forms.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Edit tool allowing user to insert/update Date. The date is displayed as date and time in local time format.
 * The EditDateTime is constructed from two fields [EditDate][EditTime], that allows to edit date/time values in
 * separated way. The values are combined into one, when displaying.
 */

public class EditDateTime extends FrameLayout implements DatePickerView {
    /**
     * Bundle keys written by onSaveInstanceState and read back by onRestoreInstanceState, so both
     * sides must use the same keys.
     */
    public static final String BASE_SAVE_STATE_KEY = "BASE_SAVE_STATE";
    public static final String CTRL_VALUE_KEY = "CTRL_VALUE";
    public static final String SET_VALUE_KEY = "SET_VALUE";
    public EditDate dateField;
    public EditTime timeField;
    // Last valid date shown in the fields.
    public Date startingDate;
    // Date after changes. For validation reasons.
    public Date combinedDate;
    // Selected time from picker. For combining.
    public Date selectedTime;
    // Selected date from picker. For combining.
    public Date selectedDate;
    /**
     * Optional bounds for the merged value, where null means no limit on that side; setMinDate and
     * setMaxDate also forward them to both children.
     */
    public Date maxDate;
    public Date minDate;
    public DateListener onChangeDateListener;
    /**
     * Set once the date part has been changed.
     */
    public boolean dateChanged;
    public String name;

    /**
     * Indicates date change.
     */
    public DateListener dateListener = new DateListener() {
        @Override
        public void onDateSelected(Date date) {
            selectedDate = date;
            dateChanged = true;
            // Merging needs both parts, so a date pick made before any time pick only stores the
            // date.
            combineDateAndTime();
        }
    };

    /**
     * Indicates time change.
     */
    public DateListener timeListener = new DateListener() {
        @Override
        public void onDateSelected(Date date) {
            selectedTime = date;
            combineDateAndTime();
        }
    };

    public EditDateTime(Context context) {
        this(context, null);
    }

    public EditDateTime(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editDateTimeStyle);
    }

    public EditDateTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * Pushes one value into both children so the date text and the time text show the same
     * instant.
     */
    private void propagateDate(Date date) {
        dateField.updateText(date);
        timeField.displayTime(date);
    }

    /**
     * Method take composed date and check if it args are valid. If yes,
     * it set chosen date on UI and also trigger {@link DateListener}.
     */
    private void applyCombinedDate() {
        //check if date can be displayed
        if (combinedDate != null) {
            //check if combined date is valid (is not before minDate)
            if (minDate != null && combinedDate.before(minDate)) {
                // A rejected value leaves startingDate at the last accepted value. The min case
                // calls onDateRangeSelected and the max case calls onDateRangeChanged on the same
                // listener, passing the rejected value, the violated bound and this view's name.
                clearEditedField();
                if (timeField.getMinMaxTimeListener() != null) {
                    timeField.getMinMaxTimeListener().onDateRangeSelected(combinedDate, minDate, getName());
                }
            }
            //check if combined date is valid (is not after maxDate)
            else if (maxDate != null && combinedDate.after(maxDate)) {
                clearEditedField();
                if (timeField.getMinMaxTimeListener() != null) {
                    timeField.getMinMaxTimeListener().onDateRangeChanged(combinedDate, maxDate, getName());
                }
            } else {
                //if both ifs above are false - the date is valid so display it
                startingDate = combinedDate;
                propagateDate(startingDate);
                if (onChangeDateListener != null) {
                    onChangeDateListener.onDateSelected(startingDate);
                }
            }
        } else {
            //if combined date is null - clear fields
            clearFields();
        }
    }

    public final void clearFields() {
        dateField.setText("");
        timeField.setText("");
    }

    /**
     * Clears only one child. After the first date pick the date field is blanked; before any date
     * pick the time field is blanked, because nothing in this class sets dateChanged back to
     * false.
     */
    public final void clearEditedField() {
        if (dateChanged) {
            dateField.setText("");
        } else {
            timeField.setText("");
        }
    }

    public final void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        View view;
        // Style attributes choose the layout to inflate, with date_time_view as the default, and
        // whether to inflate it through data binding. The array is recycled only after both values
        // are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditDateTime, defStyleAttr, 0);
        int layoutId = array.getResourceId(R.styleable.EditDateTime_editDateTimeResource, R.layout.date_time_view);
        boolean isUsingViewDataBinding = array.getBoolean(R.styleable.EditDateTime_isEditDateTimeDataBindingEnabled, false);
        array.recycle();
        if (isUsingViewDataBinding) {
            view = DataBindingUtil
                    .inflate(LayoutInflater.from(context), layoutId, this, true).getRoot();
        } else {
            view = LayoutInflater.from(context).inflate(layoutId, this, true);
        }

        // The layout must hold an EditDate with id date_time_item_date and an EditTime with id
        // date_time_item_time, or the cast fails or the listener call throws on a null view. These
        // listeners are what route child picks into combineDateAndTime.
        dateField = (EditDate) view.findViewById(R.id.date_time_item_date);
        dateField.setOnChangeDateListener(dateListener);

        timeField = (EditTime) view.findViewById(R.id.date_time_item_time);
        timeField.setOnChangeDateListener(timeListener);
    }

    /**
     * Merges the two picks once both exist: year, month and day come from selectedDate, and hour,
     * minute and second come from selectedTime. For example, a picked day D with a picked time
     * 14:30:15 yields day D at 14:30:15, which then goes through the range checks in
     * applyCombinedDate.
     */
    public final void combineDateAndTime() {
        if (selectedDate != null && selectedTime != null) {
            // combined starts at the current moment, so fields not copied below, such as
            // milliseconds, keep the clock's values.
            Calendar combined = new GregorianCalendar();
            Calendar calendar = new GregorianCalendar();
            // Assign date.
            calendar.setTime(selectedDate);
            combined.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            combined.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            combined.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            // Assign time.
            calendar.setTime(selectedTime);
            combined.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            combined.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            combined.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
            combinedDate = combined.getTime();
            applyCombinedDate();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the Bundle built by onSaveInstanceState. setDate re-validates and
        // shows the saved startingDate and notifies the listener. combinedDate is overwritten only
        // after that call, because setDate assigns it too.
        Bundle savedState = (Bundle) state;
        super.onRestoreInstanceState(savedState.getParcelable(BASE_SAVE_STATE_KEY));
        setDate((Date) savedState.getSerializable(CTRL_VALUE_KEY));
        combinedDate = (Date) savedState.getSerializable(SET_VALUE_KEY);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle stateToSave = new Bundle();
        stateToSave.putParcelable(BASE_SAVE_STATE_KEY, super.onSaveInstanceState());
        // startingDate is the last accepted value, while combinedDate may be a merge that was
        // rejected; both are kept so that restore can bring each back.
        stateToSave.putSerializable(CTRL_VALUE_KEY, startingDate);
        stateToSave.putSerializable(SET_VALUE_KEY, combinedDate);
        return stateToSave;
    }

    public Date getStartingDate() {
        return startingDate;
    }

    @Override
    public void setDate(Date date) {
        // A null argument keeps the current combinedDate and applies it again. Only when
        // combinedDate is already null does this clear both children.
        if (date != null) {
            combinedDate = date;
        }
        applyCombinedDate();
    }

    @Override
    public void setOnChangeDateListener(DateListener dateListener) {
        onChangeDateListener = dateListener;
    }

    @Override
    public void setStartingDateValue(Date initialDate) {
        // Shows the value without range checks and without calling onChangeDateListener, unlike
        // setDate.
        startingDate = initialDate;
        propagateDate(startingDate);
    }

    @Override
    public String formatDate(Date date) {
        // Shows a numeric date plus the time, formatted by the platform for the current locale;
        // date must not be null.
        return DateUtils.formatDateTime(getContext(), date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NUMERIC_DATE);
    }

    @Override
    public void setMaxDate(Date maxTime) {
        maxDate = maxTime;
        // EditTime.setMaxTime keeps only the time of day of this bound and re-checks its committed
        // time at once. That can blank the time text or fire its range listener.
        dateField.setMaxDate(maxDate);
        timeField.setMaxTime(maxDate);
    }

    @Override
    public void setMinDate(Date minTime) {
        minDate = minTime;
        dateField.setMinDate(minDate);
        timeField.setMinTime(minDate);
    }

    public DateListener getOnChangeDateListener() {
        return onChangeDateListener;
    }

    @Override
    public void setHint(String text) {
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMinMaxTimeListener(DateRangeListener minTimeListener) {
        timeField.setMinMaxTimeListener(minTimeListener);
    }

    public String getDateTimeText() {
        // Joins the two children's text with one space only when both are non-empty, and otherwise
        // returns an empty string.
        return !TextUtils.isEmpty(dateField.getText()) && !TextUtils.isEmpty(timeField.getText()) ? dateField.getText() + " " + timeField.getText() : "";
    }
    @Override
    public void setBlockedDates(List<Date> blockedDates) {

    }
}
