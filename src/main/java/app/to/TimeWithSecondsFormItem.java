/*
 * Variant of TimeFormItem that edits hours, minutes and seconds through an EditTextWithTime and a
 * seconds-capable picker dialog. bindViews, which the base constructor calls, binds the edit text,
 * and the overrides here read timeEditText where the base reads timeButton. A time chosen in this
 * picker goes straight into the edit text's text and current date. The base onTimeSet, with its
 * debounce, range check, validators and change listener, is not used for this dialog.
 */
package app.to;

import android.view.View;
import android.widget.TextView;

import app.dynamicmenu.ActivityController;
import app.form3.AbstractDynamicForm;

import eu.pelravex.android.finance.view.timepicker.TimePickerWithSecondsDialog;
import eu.pelravex.android.finance.view.timepicker.TimePickerWithSeconds;
import eu.pelravex.base.mobilebanking.ui.base.widget.EditTextWithTime;
import eu.pelravex.mobilebanking.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeWithSecondsFormItem extends TimeFormItem {

    /**
     * Assigned in bindViews during the base constructor. It has no initializer because one would
     * run after that call and overwrite it.
     */
    public EditTextWithTime timeEditText;
    public TimePickerWithSecondsDialog timePickerDialog2;


    public TimeWithSecondsFormItem(ActivityController aActivity, String aLabel, int aItemId) {
        this(aActivity, aLabel, aItemId, R.layout.item_time_with_seconds);
    }

    public TimeWithSecondsFormItem(ActivityController aActivity, String aLabel, int aItemId, int layoutId) {
        super(aActivity, aLabel, aItemId, layoutId);
    }

    public final void showTimeWithSecondsPicker(final Date date) {
        if (isDialogDismissed()) {

            // Starts from the given date, or from now when that is null, so the date part is kept
            // and only the time fields change on selection.
            final GregorianCalendar calendar = toCalendar(date);

            final int hourValue = calendar.get(Calendar.HOUR_OF_DAY);
            final int minuteValue = calendar.get(Calendar.MINUTE);
            final int seconds = calendar.get(Calendar.SECOND);

            this.timePickerDialog2 = new TimePickerWithSecondsDialog(activity.getContext(), new TimePickerWithSecondsDialog.TimeSetListener() {

                @Override
                public void onTimeSet(TimePickerWithSeconds timePicker, int hour, int minute, int seconds) {


                    // The callback's seconds parameter shadows the outer seconds value used to
                    // seed the dialog.
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    calendar.set(Calendar.SECOND, seconds);

                    // Convert date object into string using SimpleDateFormat.
                    SimpleDateFormat s1 = new SimpleDateFormat("HH:mm:ss");
                    // date here is the formatted string, shadowing the Date parameter. The text
                    // and the current date both come from the same calendar.
                    String date = s1.format(calendar.getTime());

                    // Set the above string to EditText.
                    getEditTextOf(TimeWithSecondsFormItem.this).setText(date);
                    timeEditText.setCurrentDate(calendar.getTime());

                }

            }, hourValue, minuteValue, seconds);
            timePickerDialog2.setOnDismissListener(this);
            timePickerDialog2.show();
        }
    }

    public static EditTextWithTime getEditTextOf(TimeWithSecondsFormItem aItem) {
        return aItem.timeEditText;
    }

    public EditTextWithTime getEditText() {
        return timeEditText;
    }

    @Override
    public void onTimeSet(android.widget.TimePicker aView, int aHour, int aMinute) {
        // Time is set through the seconds picker listener instead
    }

    /**
     * Static methods are chosen at compile time by argument type. Calls here that pass
     * TimeWithSecondsFormItem.this reach this version, while calls inside TimeFormItem that pass
     * TimeFormItem.this reach the base time-only picker.
     */
    public static void showPickerFor(TimeWithSecondsFormItem aItem, Date date) {
        aItem.showTimeWithSecondsPicker(date);
    }

    @Override
    public boolean isMandatory() {
        return timeEditText.hasCurrentDate();
    }

    @Override
    public boolean isEnabled() {
        return timeEditText.isEnabled();
    }

    @Override
    public void setEnabled(boolean aEnable) {
        timeEditText.setEnabled(aEnable);
    }

    @Override
    public void setContextMenuListener(View.OnCreateContextMenuListener aListener) {
        timeEditText.setOnCreateContextMenuListener(aListener);
    }

    @Override
    public void refresh() {
        timeEditText.requestFocus();
    }

    @Override
    public void bindViews() {
        this.timeEditText = (EditTextWithTime) view.findViewById(R.id.time_item_time_edittext);
        this.labelView = (TextView) view.findViewById(R.id.time_item_text_view);

        timeEditText.setId(itemId);
        setLabel(label);

        timeEditText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showPickerFor(TimeWithSecondsFormItem.this, getSelectedDate());
            }

        });
        timeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The picker opens on focus only while the controller does not report auto
                // rebuild. The controller must be an AbstractDynamicForm for the cast.
                if (hasFocus && !((AbstractDynamicForm) activity.getController()).isAutoRebuild()) {
                    showPickerFor(TimeWithSecondsFormItem.this, getSelectedDate());
                }
            }
        });
    }



    @Override
    public Date getSelectedDate() {
        return timeEditText.getNormalizedCurrentDate();
    }


    @Override
    public void setMinDateAndValidate(Date minDate) {
        this.minDate = minDate;
        addValidator(minDateValidator);
        // minDateValidator checks both bounds, so registering it here or in setMaxDateAndValidate
        // covers whichever bound was set. The result is kept in validationError.
        validationError = validate(timeEditText.getNormalizedCurrentDate(), true);
    }


    @Override
    public void setMaxDateAndValidate(Date maxDate) {
        this.maxDate = maxDate;
        addValidator(minDateValidator);
        validationError = validate(timeEditText.getNormalizedCurrentDate(), true);
    }

    @Override
    public void updateText() {
        if (timeEditText != null) {
            Date date = getSelectedDate();
            // Formats as 24-hour HH:mm:ss in the default locale; a null date clears the text.
            if (date != null) {
                Locale l = Locale.getDefault();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", l);
                String timeWithSeconds = sdf.format(date);

                timeEditText.setText(timeWithSeconds);
            } else {
                timeEditText.setText("");
            }
        }
    }

    @Override
    public void setDateValue(Date newDate) {
        // Sets the current and start date together, then refreshes the text from the stored value.
        timeEditText.setCurrentDate(newDate);
        timeEditText.setStartDate(newDate);
        updateText();
    }
}
