/*
 * Text view that acts as a date field. A click opens a DatePickerDialog; onDateSet records the
 * chosen day in pickedDate, and onDismiss applies it through applyDate unless onCancel ran first.
 * applyDate rejects dates outside minDate and maxDate, and otherwise commits pickedDate to date,
 * updates the text and notifies the DateListener. Text comes from a replaceable DateFormatter,
 * which uses a pattern, a DateFormat style, or the hint for null. Saved state holds the committed
 * date, the candidate date, and the value of a picker open at save time, so the dialog is reopened
 * on restore.
 */
package eu.pelravex.android.finance.view;

import app.format.DateListener;
import app.format.KeyboardUtils;
import app.ui.forms.DatePickerView;
import app.text.StringBuilders;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.pelravex.android.finance.forms.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class EditDate extends AppCompatTextView implements DatePickerDialog.OnDateSetListener,
        DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, DatePickerView {

    public static final String BASE_STATE_KEY = "BASE_SAVE_STATE";
    public static final String SET_VALUE_KEY = "SET_VALUE";
    public static final String CTRL_VALUE_KEY = "CTRL_VALUE";
    public static final String TEMP_PICKER_VALUE_KEY = "TEMP_PICKER_VALUE";
    /**
     * getName returns an empty string while this is null.
     */
    public String name;
    public DateListener changeListener;
    /**
     * Date selected and accepted by used.
     */
    public Date pickedDate;
    public String label;
    public DatePickerDialog datePickerDialog;
    /**
     * Set by onCancel, cleared by onDateSet and after every dismiss.
     */
    public boolean cancelled = false;
    /**
     * The committed value shown in the text; pickedDate is the candidate that applyDate checks
     * before copying it here.
     */
    public Date date;
    public String hint;
    /**
     * Used only while dateFormat is empty.
     */
    public int formatType = DateFormat.MEDIUM;
    @Nullable
    public String dateFormat;

    /**
     * Opening date for the picker when no preset date is given.
     */
    public Date pickerStartDate;
    public Date minDate, maxDate;

    /**
     * Returns the hint for a null date; a non-empty dateFormat is used as a SimpleDateFormat
     * pattern, and otherwise the default locale's style for formatType is used.
     */
    public DateFormatter formatter = new DateFormatter() {

        @Override
        public String format(Date d) {

            if (d == null) {
                return hint;
            }
            if (TextUtils.isEmpty(dateFormat)) {
                return DateFormat.getDateInstance(formatType, Locale.getDefault()).format(d);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
                return sdf.format(d);
            }
        }
    };

    public EditDate(Context context) {
        this(context, (AttributeSet) null);
    }

    public EditDate(Context context, AttributeSet attrs) {
        // Passing 0 applies no theme default style.
        this(context, attrs, 0);
    }

    public EditDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initListeners(attrs, defStyleAttr);
    }

    /**
     * Creates date picker dialog {@link DatePickerDialog} for given
     * set of datas.
     *
     * @param year  year
     * @param month month
     * @param day   day of month
     * @return date picker dialog
     */
    @NotNull
    public final DatePickerDialog createPickerDialog(int year, int month, int day) {
        // month is zero-based, as in Calendar.
        return new DatePickerDialog(getContext(), this, year, month, day);
    }

    public Date getDate() {
        return date;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public Date getMinDate() {
        return minDate;
    }

    public String getName() {
        if (name != null) {
            return name;
        } else {
            return "";
        }
    }

    public DateListener getChangeListener() {
        return changeListener;
    }

    public void initListeners(AttributeSet attrs, int defStyleAttr) {
        readAttributes(attrs, defStyleAttr);
        // In layout preview (edit mode) no click handling is installed.
        if (isInEditMode()) return;
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker at the committed date. Briefly making the view focusable lets
                // it take focus from other fields; resetting it stops the view from keeping focus,
                // and the keyboard is hidden.
                showDatePicker(date);
                setFocusable(true);
                setFocusableInTouchMode(true);
                requestFocus();
                setFocusable(false);
                setFocusableInTouchMode(false);
                KeyboardUtils.hideKeyboard(v);
            }
        });
    }

    public void onSetup() {

    }

    public void showPicker() {
        showDatePicker(pickedDate);
    }

    public void showDatePicker(Date presetDate) {

        final Calendar calendar = new GregorianCalendar();
        // Only one dialog at a time; while one is open, further calls do nothing and presetDate is
        // ignored.
        if (datePickerDialog == null) {
            // The opening date falls back from presetDate to pickerStartDate to the current time.
            if (presetDate == null) {
                if (pickerStartDate != null) {
                    presetDate = pickerStartDate;
                } else {
                    presetDate = new Date();
                }
            }
            calendar.setTime(presetDate);
            datePickerDialog = createPickerDialog(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                    Calendar.DAY_OF_MONTH));
            if (minDate != null) {
                // Bounds reach the DatePicker as epoch milliseconds, so out-of-range days can't be
                // picked in the dialog.
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
            }
            if (maxDate != null) {
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
            }
            datePickerDialog.setOnDismissListener(this);
            datePickerDialog.setOnCancelListener(this);
            datePickerDialog.show();
        }
    }

    public void updateText(Date date) {
        String dateText;
        // A label is joined to the formatted date with one space.
        if (TextUtils.isEmpty(label)) {
            dateText = formatter.format(date);
            setText(dateText);

        } else {
            dateText = formatter.format(date);
            setText(label + " " + dateText);
        }

    }

    public void applyDate() {
        if (pickedDate != null) {
            // An out-of-range candidate returns early: date, text and listener are untouched and
            // pickedDate keeps the rejected value. For example, a pickedDate one day before
            // minDate changes nothing.
            if (minDate != null && pickedDate.before(minDate)) {
                return;
            }
            if (maxDate != null && pickedDate.after(maxDate)) {
                return;
            }
            date = pickedDate;
            updateText(date);
            if (changeListener != null) {
                changeListener.onDateSelected(pickedDate);
            }
        } else {
            // A null candidate clears the date and shows the hint without notifying the listener.
            setText(hint);
            date = null;
        }
    }

    @Override
    public String formatDate(Date date) {
        return formatter.format(date);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog is dismissed after a cancel, and this flag keeps onDismiss from applying the
        // date.
        cancelled = true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        cancelled = false;
        // The day is built in the default time zone with the time fields at zero.
        pickedDate = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime();
    }

    @Override
    public void onDismiss(DialogInterface dialog) { //called AFTER onDateSet()
        // Cleared first so showDatePicker can open a new dialog later.
        datePickerDialog = null;
        if (!cancelled) {
            applyDate();
        }
        // Reset so the next dialog starts uncancelled.
        cancelled = false;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the Bundle produced by onSaveInstanceState.
        final Bundle b = (Bundle) state;
        super.onRestoreInstanceState(b.getParcelable(BASE_STATE_KEY));
        // setDate runs applyDate, so bounds apply and the listener may fire during restore.
        setDate((Date) b.getSerializable(CTRL_VALUE_KEY));
        // Restored after setDate so a candidate that differed from the committed date is kept.
        pickedDate = (Date) b.getSerializable(SET_VALUE_KEY);
        Date tempDate = (Date) b.getSerializable(TEMP_PICKER_VALUE_KEY);
        // Reopens the picker at the day the user had scrolled to but not yet confirmed.
        if (tempDate != null) showDatePicker(tempDate);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle b = new Bundle();
        b.putParcelable(BASE_STATE_KEY, super.onSaveInstanceState());
        b.putSerializable(CTRL_VALUE_KEY, date);
        b.putSerializable(SET_VALUE_KEY, pickedDate);
        if (datePickerDialog != null) { // keep the picker's current value so it is reopened on restore
            DatePicker picker = datePickerDialog.getDatePicker();
            // Reads the picker's current fields, which may not yet have been confirmed with
            // onDateSet.
            Date tempDate = new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTime();
            b.putSerializable(TEMP_PICKER_VALUE_KEY, tempDate);
            // The dialog is closed here; the stored day is used to reopen it on restore.
            datePickerDialog.dismiss();
        }
        return b;
    }

    @Override
    public void setBlockedDates(List<Date> blockedDates) {
    }

    @Override
    public void setDate(Date d) {
        // Routes through applyDate so bounds are checked and the listener is notified.
        pickedDate = d;
        applyDate();
    }

    public void setDate(Date d, String tmpDateFormat) {
        // The pattern stays in effect for later text updates.
        dateFormat = tmpDateFormat;
        setDate(d);
    }

    public void setDateFormat(@Nullable String dateFormat) {
        this.dateFormat = dateFormat;
        if (date != null) {
            updateText(date);
        }
    }

    public void setDateFormatType(int formatType) {
        this.formatType = formatType;
        // Clearing the pattern makes the formatter fall back to formatType.
        dateFormat = null;
        if (date != null) {
            updateText(date);
        }
    }

    /**
     * If label is empty, display date only.
     */
    public void setDateWithLabel(Date date, String label) {
        // With a label the date is set directly, without bound checks or listener calls, and
        // pickedDate is not changed.
        if (TextUtils.isEmpty(label)) {
            setDate(date);
            return;
        }
        this.date = date;
        this.label = label;
        StringBuilder sb = StringBuilders.create(label, " ");
        sb.append(formatter.format(this.date));
        setText(sb.toString());
    }

    /**
     * @param formatter formatter to be used in the control (cannot be null)
     * @throws IllegalStateException if argument is not specified (is null)
     */
    public void setFormatter(DateFormatter formatter) {
        // A null formatter throws IllegalStateException and keeps the current one.
        if (formatter == null) {
            throw new IllegalStateException("formatter cannot be null");
        } else {
            this.formatter = formatter;
            if (date != null) {
                updateText(date);
            }
        }
    }

    @Override
    public void setHint(String hint) {
        // Only stored; it appears once the text is set for a null date, through the formatter or
        // applyDate.
        this.hint = hint;
    }

    @Override
    public void setMaxDate(Date maxDate) {
        // Rechecks the current date against the new bound: it becomes the candidate, and if it is
        // out of range date stays null while the shown text is left as it was. If it is in range,
        // the listener is notified.
        this.maxDate = maxDate;
        pickedDate = date;
        date = null;
        applyDate();
    }

    @Override
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        pickedDate = date;
        date = null;
        applyDate();
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setOnChangeDateListener(DateListener listener) {
        this.changeListener = listener;
    }

    public void setPickerStartDate(Date pickerStartDate) {
        this.pickerStartDate = pickerStartDate;
    }

    /**
     * Use this method when setting a starting value of a date control on a form - as opposed
     * to when a user picks/changes a date from a calendar widget.
     */
    @Override
    public void setStartingDateValue(Date defaultDate) {
        // Sets the displayed date directly, without bound checks or listener calls; pickedDate is
        // not changed.
        date = defaultDate;
        updateText(date);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditDate, defStyleAttr, 0);
        // A pattern attribute overrides the default; a formatType of -1 means the attribute was
        // absent.
        String format = typedArray.getString(R.styleable.EditDate_format);
        if (format != null) {
            dateFormat = format;
        }
        int formatType = typedArray.getInt(R.styleable.EditDate_formatType, -1);
        if (formatType != -1) {
            this.formatType = formatType;
        }
        typedArray.recycle();
    }

    public void setupFromAttributes(AttributeSet attrs, int defStyleAttr) {
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Implementations receive null when no date is set and must return the text to show for it.
     */
    public interface DateFormatter {
        public String format(Date d);
    }
}
