/*
 * Form item for choosing a time of day. A button shows the selected time and opens a 24-hour
 * TimePickerDialog on click or focus. A chosen time is combined with today's date and checked
 * against minDate and maxDate. It is then run through the validator list with the required check
 * left out, and only after that stored on the button, followed by help, a text refresh, the change
 * listener and clearError. Errors reopen the picker at the rejected time once acknowledged, and
 * timePickerDialog doubles as a flag that stops a second picker opening while one is shown.
 */
package app.to;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import app.dynamicmenu.ActivityController;
import app.error2.ErrorHandler;
import app.form3.AbstractDynamicForm;
import app.util2.DateUtils2;
import app.util3.DateUtils3;
import app.util3.ResourceUtils;

import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.base.mobilebanking.ui.base.widget.eButtonWithDate;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimeFormItem extends FormItem implements DialogInterface.OnDismissListener, TimePickerDialog.OnTimeSetListener, DateField {

    /**
     * Minimum gap, in milliseconds, between two accepted onTimeSet callbacks.
     */
    public static final long CLICK_DEBOUNCE_MS = 100L;
    /**
     * Null until addValidator or insertValidator first creates it. While it is null, validate
     * reports no error.
     */
    public List<Validator> validators;
    public eButtonWithDate timeButton;
    public Date minDate;
    public Date maxDate;
    public TimePickerDialog timePickerDialog;


    public OnTimeChangeListener onTimeChangeListener;
    /** Sometimes we need to temporarily remove this validator. Test the cases! */
    public RequiredValidator requiredValidator = new RequiredValidator();
    /**
     * Checks both minDate and maxDate despite its name. It is registered by both
     * setMinDateAndValidate and setMaxDateAndValidate.
     */
    public MinDateValidator minDateValidator = new MinDateValidator();

    /**
     * Time of the last accepted onTimeSet. Because it starts at zero, the first callback is never
     * dropped.
     */
    public long lastTimeSetMillis;

    public TimeFormItem(ActivityController aActivity, String aLabel, int aItemId) {

        this(aActivity, aLabel, aItemId, R.layout.pelravex_item_time);
    }

    public TimeFormItem(ActivityController aActivity, String aLabel, int aItemId, int layoutId) {
        super(aActivity, aLabel, aItemId, layoutId);
        label = aLabel;

        // Called from the constructor, so a subclass override of bindViews runs before that
        // subclass's field initializers and constructor body.
        bindViews();
    }

    public void bindViews() {
        this.timeButton = (eButtonWithDate) view.findViewById(R.id.time_item_time_button);
        this.labelView = (TextView) view.findViewById(R.id.time_item_text_view);


        timeButton.setId(itemId);
        timeButton.setKindOfDate(eButtonWithDate.eKindOfDate.ETimeOnly);

        setLabel(label);

        timeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showPickerFor(TimeFormItem.this, getSelectedDate());
            }

        });
        timeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Skipped while the controller reports auto rebuild. The controller must be an
                // AbstractDynamicForm or the cast fails.
                if (hasFocus && !((AbstractDynamicForm) activity.getController()).isAutoRebuild()) {
                    showPickerFor(TimeFormItem.this, getSelectedDate());
                }
            }
        });
    }

    @Override
    public String getText() {
        Date d = getSelectedDate();
        if (d == null) return "";
        return formatTime(d);
    }

    /**
     * Returns the winning error, or null when every validator passes or the list is null. With
     * applyError set, it also passes the result, even null, to applyValidationError, except when
     * the list is null.
     */
    public eValidationError validate(Date newDate, boolean applyError) {
        eValidationError result = null;
        if (validators != null) {
            for (Validator v : validators) {
                eValidationError nextError = v.validate(newDate, itemId == 0 ? itemId : this.itemId);
                if (nextError == null) // validation successfull
                    continue;

                // Priority 0 ends the scan and wins, priority 1 is kept only if nothing was kept
                // yet, and other priorities are ignored. Example: results (1:A, 1:B, 0:C) give C,
                // and (1:A, null, 1:B) give A.
                if (nextError.getPriority() == 0) { // high priority error -> abort cycle
                    result = nextError;
                    break;
                } else if (nextError.getPriority() == 1 && result == null) {
                    // don't overwrite errors already received
                    result = nextError;
                }
            }

            if (applyError) applyValidationError(result);
            return result; // returns any error (success, warning, error)
        }
        return result;
    }

    @Override
    public Object getValue() {
        return getSelectedDate();
    }

    @Override
    public boolean isMandatory() {
        // Reports whether the button holds a date; RequiredValidator treats false as an empty
        // field.
        return timeButton.hasCurrentDate();
    }

    @Override
    public boolean isEnabled() {
        return timeButton.isEnabled();
    }

    @Override
    public void setEnabled(boolean aEnable) {
        timeButton.setEnabled(aEnable);
    }

    @Override
    public void setContextMenuListener(View.OnCreateContextMenuListener aListener) {
        timeButton.setOnCreateContextMenuListener(aListener);
    }

    /**
     * A validator already in the list stays where it is. index must lie between 0 and the list
     * size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void insertValidator(int index, Validator validator) {
        if (validators == null)
            validators = new ArrayList<>();
        if (validators.contains(validator))
            return;
        validators.add(index, validator);
    }

    /**
     * Set current date to specified date.
     *
     * @param aDate new date to be set
     */
    @Override
    public void setDate(Date aDate) {
        this.setDateValue(aDate);
    }

    /**
     * Returns true both when the validator is appended and when it was already present.
     */
    public boolean addValidator(Validator validator) {
        if (validators == null)
            validators = new ArrayList<>();
        if (validators.contains(validator))
            return true;
        return validators.add(validator);
    }

    /**
     * Shows an error dialog whose button cancels it and reopens the picker seeded with the given
     * date.
     */
    private void showErrorAndRevert(String message, Date date) {
        activity.getDialogs().showMessage(((ResourceUtils) null).getString3(R.string.ERROR_FORM_TITLE), message,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface aDialog, int aWhich) {
                        try {
                            aDialog.cancel();
                            showPickerFor(TimeFormItem.this, date);
                        } catch (Exception e) {
                            ((ErrorHandler) null).show(e, 105025);
                        }
                    }
                });
    }


    /**
     * Only an exact -1 or 1 from compareDates counts as out of range. The minimum is tested first,
     * so only one message is shown, and the method returns false after showing it.
     */
    public final boolean checkDateInRange(Date newDate) {
        if (minDate != null && DateUtils3.compareDates(newDate, minDate) == -1) {
            String message = ResourceUtils.getFormattedString(R.string.ITEM_TIME_MIN_TIME, getLabel(), formatTime(minDate));
            showErrorAndRevert(message, newDate);
            return false;
        }
        if (maxDate != null && DateUtils3.compareDates(newDate, maxDate) == 1) {
            String message = ResourceUtils.getFormattedString(R.string.ITEM_TIME_MAX_TIME, getLabel(), formatTime(maxDate));
            showErrorAndRevert(message, newDate);
            return false;
        }
        return true;
    }

    @Override
    public void refresh() {
        timeButton.requestFocus();
    }

    public String formatTime(Date date) {
        if (date == null) return "";

        return DateUtils2.formatTime(date);
    }

    public GregorianCalendar toCalendar(Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        if (date == null) {
            date = new Date();
        }
        calendar.setTime(date);
        return calendar;
    }

    private void showTimePicker(final Date date) {
        // Does nothing while a picker is tracked in timePickerDialog. onDismiss clears it, so a
        // click and a focus change firing together open only one dialog.
        if (isDialogDismissed()) {

            final Calendar calendar = toCalendar(date);

            final int hourValue = calendar.get(Calendar.HOUR_OF_DAY);
            final int minuteValue = calendar.get(Calendar.MINUTE);

            this.timePickerDialog = new TimePickerDialog(activity.getContext(), this, hourValue, minuteValue, true);
            timePickerDialog.setOnDismissListener(this);
            timePickerDialog.show();
        }
    }

    /**
     * Static, so a call resolves by the argument's declared type at compile time, not by the
     * runtime subclass.
     */
    public static void showPickerFor(TimeFormItem aItem, Date date) {
        aItem.showTimePicker(date);
    }

    @Override
    public Date getDate() {
        return getSelectedDate();
    }

    public eButtonWithDate getTimeButton() {
        return timeButton;
    }

    public Date getSelectedDate() {
        return timeButton.getNormalizedCurrentDate();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.timePickerDialog == dialogInterface) {
            this.timePickerDialog = null;
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Ignore repeated callbacks arriving in quick succession
        if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
            // Example: a callback at 1000 ms is accepted, one at 1050 ms is dropped since 50 is
            // below 100, and one at 1200 ms is accepted. On SDK levels below 16, every callback
            // passes.
            long thisTimeMillis = System.currentTimeMillis();

            if (thisTimeMillis - lastTimeSetMillis < CLICK_DEBOUNCE_MS) return;
            else lastTimeSetMillis = thisTimeMillis;
        }

        Calendar timeCalendar = Calendar.getInstance();
        // Takes today's year, month and day with the chosen hour and minute, and seconds at zero.
        // The Date constructor expects years since 1900, hence the subtraction.
        final Date newDate = new Date(timeCalendar.get(Calendar.YEAR) - 1900, timeCalendar.get(Calendar.MONTH), timeCalendar.get(Calendar.DAY_OF_MONTH), hour, minute);
        if (checkDateInRange(newDate)) {
            // The required check is left out because it reads the button, which still holds the
            // old value. Re-adding appends it to the end of the list, so its order relative to
            // other validators may change.
            boolean required = removeValidator(requiredValidator);
            eValidationError ve = this.validate(newDate, false);
            if (required) addValidator(requiredValidator);
            if (ve != null) {
                // After the user acknowledges the error, the picker reopens seeded with the
                // rejected time.
                ve.setAfterOkAction(new Runnable() {

                    @Override
                    public void run() {
                        showPickerFor(TimeFormItem.this, newDate);
                    }
                });
                ve.show(activity);
            } else {
                // Read before setCurrentDate so the listener receives both the previous and the
                // new value.
                Date oldDate = getSelectedDate();
                timeButton.setCurrentDate(newDate);
                if (timeButton.isChanged())
                    showHelp();
                updateText();
                if (onTimeChangeListener != null)
                    onTimeChangeListener.onTimeChanged(newDate, oldDate, this.itemId == 0 ? itemId : this.itemId);
                clearError();
            }
        }
    }

    public boolean isDialogDismissed() {
        return timePickerDialog == null;
    }

    public void removeValidatorAt(int index) {
        if (validators == null) return;
        validators.remove(index);
    }

    @Override
    public void reset() {

    }

    /**
     * Returns false when the list is null or the validator is absent; onTimeSet uses this to
     * decide whether to re-add it.
     */
    public boolean removeValidator(Validator r) {
        return validators == null ? false : validators.remove(r);
    }

    public void setOnTimeChangeListener(OnTimeChangeListener onSetTimeChange) {
        this.onTimeChangeListener = onSetTimeChange;
    }

    public void updateText() {
        if (timeButton != null) {
            Date date = getSelectedDate();
            String dateText = formatTime(date);
            timeButton.setText(dateText);
        }
    }

    /**
     * Sets the current and start date together and refreshes the text. No range check or validator
     * runs here.
     */
    public void setDateValue(Date newDate) {
        timeButton.setCurrentDate(newDate);
        timeButton.setStartDate(newDate);
        updateText();
    }

    /**
     * Stores the bound and makes sure minDateValidator is registered. It then validates the
     * button's current value with applyError set and keeps the result in validationError.
     */
    public void setMinDateAndValidate(Date minDate) {
        this.minDate = minDate;
        addValidator(minDateValidator);
        validationError = validate(timeButton.getNormalizedCurrentDate(), true);
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDateAndValidate(Date maxDate) {
        this.maxDate = maxDate;
        addValidator(minDateValidator);
        validationError = validate(timeButton.getNormalizedCurrentDate(), true);
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public static interface OnTimeChangeListener {
        public void onTimeChanged(Date newDate, Date oldDate, int itemId);
    }

    public static interface Validator {
        public eValidationError validate(final Date aDate, final int aItemId);
    }

    public class RequiredValidator implements Validator {

        @Override
        public eValidationError validate(Date aDate, int aItemId) {
            // Ignores both arguments and checks the button's stored date through isMandatory.
            if (!isMandatory()) {
                String message = ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel());
                return new eValidationError(message, TimeFormItem.this);
            }

            return null;
        }
    }

    public class MinDateValidator implements Validator {
        @Override
        public eValidationError validate(Date newDate, int aItemId) {
            // A null date yields no bound error. The max check runs after the min check, so when
            // both fail the max message is returned.
            if (newDate == null) return null;
            eValidationError result = null;
            String message;
            if (minDate != null && DateUtils3.compareDates(newDate, minDate) == -1) { // newDate < minDate
                message = ResourceUtils.getFormattedString(R.string.ITEM_DATE_MIN_DATE, getLabel(), formatTime(minDate));
                result = new eValidationError(message, TimeFormItem.this);
            }
            if (maxDate != null && DateUtils3.compareDates(newDate, maxDate) == 1) { // newDate > maxDate
                message = ResourceUtils.getFormattedString(R.string.ITEM_DATE_MAX_DATE, getLabel(), formatTime(maxDate));
                result = new eValidationError(message, TimeFormItem.this);
            }
            return result;
        }
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Time;
    }
}
