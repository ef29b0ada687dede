/*
 * Provides a form field made of two buttons, one showing a date and one a time of day, that
 * together hold one date-time value. Clicking a button opens a date or time picker. The picker
 * callbacks rebuild a full Date from the picked part and the other button's current value, check
 * it against the optional min and max bounds and the validator list, then store it, notify the
 * change listener and clear the error. One picker of each kind is open at a time, tracked by the
 * dialog fields that onDismiss resets to null. getCombinedDateTime joins both buttons into the
 * value the form reads.
 */
package app.to;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import app.error2.ErrorHandler;
import app.util2.DateUtils2;
import app.util3.DateUtils3;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.base.mobilebanking.ui.base.widget.eButtonWithDate;
import eu.pelravex.mobilebanking.R;
import form.currency.DialogScreen;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DateTimeFormItem extends FormItem implements DateField, DatePickerDialog.OnDateSetListener,
        DialogInterface.OnDismissListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Window in milliseconds within which a repeated onDateSet call is dropped; with 100 ms, a
     * second call arriving 40 ms after the first returns early.
     */
    public static final long DATE_SET_DEBOUNCE_MS = 100L;
    /**
     * Each button keeps a current and a start date; the date button gives the day and the time
     * button gives the hour and minute, see getCombinedDateTime.
     */
    public eButtonWithDate dateButton;
    public eButtonWithDate timeButton;
    /**
     * Optional bounds checked by checkDateRange against a picked value; null means no bound on
     * that side.
     */
    public Date minDate;
    public Date maxDate;
    /**
     * Created lazily by addValidator or addValidatorAt; while it is null, validate returns null
     * and draws nothing.
     */
    public List<DateValidator> validators;
    /**
     * Set by showDatePicker and set back to null by onDismiss; while it is non-null showDatePicker
     * opens nothing, so repeated clicks cannot stack pickers.
     */
    public ThemedDatePickerDialog datePickerDialog;
    /**
     * Same role as datePickerDialog for the time picker, also reset by onDismiss.
     */
    public TimePickerDialog timePickerDialog;
    /**
     * Single instances, so add and remove calls find the same object in the validators list
     * through contains and remove.
     */
    public RequiredDateValidator requiredValidator = new RequiredDateValidator();
    public NoValidator noValidator = new NoValidator();
    /**
     * May be null; onDateChosen and onTimeChosen check it before calling.
     */
    public DateTimeChangeListener changeListener;

    /** debounce timestamp for onDateSet */
    public long lastDateSetMillis;
    /** id przycisku czasu */
    public int timeButtonId;

    public DateTimeFormItem(ActivityController aContext, String aLabelText, int aItemID, int aSecondID) {
        this(aContext, aLabelText, aItemID, aSecondID, R.layout.pelravex_item_date_time);
    }

    public DateTimeFormItem(ActivityController aContext, String aLabelText, int aItemID, int aSecondID, int resID) {
        super(aContext, aLabelText, aItemID, resID);
        // label and timeButtonId must be assigned before bindViews, which reads both to set the
        // label text and the time button id.
        label = aLabelText;
        timeButtonId = aSecondID;
        bindViews();
    }

    /**
     * Funkcja ustawiająca przycisk z datą i czasem
     */
    public void setValueAndRefresh(Date aDateValue) {
        // Sets each button separately, so both the current and start dates change and each button
        // text is redrawn by its own update method.
        setDate(aDateValue);
        setTimeValue(aDateValue);
    }

    /**
     * Funkcja ustawiająca datę przycisku używanego do wybierania daty.
     *
     * @param aDateValue
     */
    public void setDateValue(Date aDateValue) {
        // The same value goes to both buttons as current and start date, so a later reset returns
        // to it; updateButtons then redraws both texts.
        dateButton.setCurrentDate(aDateValue);
        dateButton.setStartDate(aDateValue);
        timeButton.setCurrentDate(aDateValue);
        timeButton.setStartDate(aDateValue);
        updateButtons();
    }

    /**
     * Funkcja ustawiająca datę przycisku używanego do wybierania daty
     *
     * @param aDateValue
     */
    @Override
    public void setDate(Date aDateValue) {
        // Only the date button changes and the time button keeps its value; the start date moves
        // too, so reset restores this date.
        dateButton.setCurrentDate(aDateValue);
        dateButton.setStartDate(aDateValue);
        updateDateButton();
    }

    /**
     * Funkcja ustawiająca czas przycisku odpowiedzialnego za wybór czasu
     *
     * @param aDateValue Data, która ma mieć ustawiony czas na przycisku
     */
    public void setTimeValue(Date aDateValue) {
        timeButton.setCurrentDate(aDateValue);
        timeButton.setStartDate(aDateValue);
        updateTimeButton();
    }

    public void setDateTimeChangeListener(DateTimeChangeListener aOnSetDateTimeChange) {
        changeListener = aOnSetDateTimeChange;
    }

    /**
     * Funkcja przywraca przyciskom datę początkową
     */
    @Override
    public void reset() {
        // Each button goes back to its own start date, the one last given by setDate,
        // setTimeValue, setDateValue or setValueAndRefresh.
        dateButton.setCurrentDate(dateButton.getStartDate());
        timeButton.setCurrentDate(timeButton.getStartDate());
        updateButtons();
    }

    /**
     * Funkcja włącza przyciski
     */
    @Override
    public void setEnabled(boolean aEnabled) {
        dateButton.setEnabled(aEnabled);
        timeButton.setEnabled(aEnabled);
    }

    /**
     * Uruchamia okienko z kalendarzem
     *
     * @param aDate data z formularza
     */
    public void showDatePicker(Date aDate) {
        // Opens nothing while a previous date picker is still showing.
        if (isDatePickerHidden()) {
            Calendar cal = new GregorianCalendar();
            // A null date opens the picker on the current day.
            if (aDate == null) {
                aDate = new Date();
            }
            cal.setTime(aDate);

            final int year = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, the same convention DatePickerDialog expects, so it is
            // passed on unchanged.
            final int month = cal.get(Calendar.MONTH);
            final int day = cal.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = createDatePickerDialog(year, month, day);
            // wynik nie jest używany
            ConfigAccess.getConfigByClass(DialogScreen.class);
            // From Jelly Bean on, the picker is made non-cancelable, so the back key does not
            // close it.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.JELLY_BEAN) {
                datePickerDialog.setCancelable(false);
            }
            // Registering this item as dismiss listener is what later clears datePickerDialog and
            // lets the picker open again.
            datePickerDialog.setOnDismissListener(this);
            datePickerDialog.show();
        }
    }

    /**
     * Uruchamia okienko z zegarem
     *
     * @param aDate data z formularza
     */
    public void showTimePicker(Date aDate) {
        // Same guard as showDatePicker, using timePickerDialog.
        if (isTimePickerHidden()) {
            Calendar cal = new GregorianCalendar();
            if (aDate == null) {
                aDate = new Date();
            }
            cal.setTime(aDate);

            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);

            // The last argument selects 24-hour mode; only the hour and minute of aDate are used.
            timePickerDialog = new TimePickerDialog(activity.getContext(), this, hour, min, true);
            timePickerDialog.setOnDismissListener(this);
            timePickerDialog.show();
        }
    }

    /**
     * Funkcja zwraca przycisk zawierający datę
     *
     * @return przycisk używany do wybierania daty
     */
    public eButtonWithDate getDateButton() {
        return dateButton;
    }

    /**
     * Funkcja zwraca przycisk odpowiedzialny za wybór czasu
     *
     * @return przycisk używany do wybierania czasu
     */
    public eButtonWithDate getTimeButton() {
        return timeButton;
    }

    /**
     * onDateSet treats a null result here as no time chosen yet.
     */
    private Date getTimeValue() {
        return timeButton.getNormalizedCurrentDate();
    }

    private boolean isDatePickerHidden() {
        return datePickerDialog == null;
    }

    private boolean hasPendingInput() {
        return dateButton.isChanged() || timeButton.isChanged();
    }

    /**
     * Funkcja sprawdza czy okno z zegarem jest niewidoczne na ekranie
     *
     * @return true jezeli okno nie jest widoczne, w innym razie false
     */
    private boolean isTimePickerHidden() {
        return timePickerDialog == null;
    }

    /**
     * Funkcja wyświetlająca dialog błędu
     *
     * @param aMessage treść błędu
     * @param aDate ustawiona data
     * @param aDateWasEdited czy użytkownik wprowadzał datę? jeżeli true to w dialogu będzie
     *            data, w przeciwnym razie ustawiony czas
     */
    public final void showErrorDialog(String aMessage, final Date aDate, final boolean aDateWasEdited) {
        // The OK handler cancels the error dialog and reopens the picker that was being edited,
        // preset to the rejected value. Any exception thrown there goes to ErrorHandler instead of
        // leaving the click callback.
        activity.getDialogs()
                .showDialog(ResourceUtils.getString3(R.string.ERROR_FORM_TITLE), //$NON-NLS-1$
                        aMessage, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.cancel();
                                    if (aDateWasEdited) {
                                        showDatePicker(aDate);
                                    } else {
                                        showTimePicker(aDate);
                                    }
                                } catch (Exception e) {
                                    ErrorHandler.show(e, 105016);
                                }
                            }
                        });

    }

    /**
     * Funkcja wywołująca walidację z min & max date
     *
     * @param aDate data używana w sprawdzeniu
     * @param aDateWasEdited true jeżeli edytowano datę w przeciwnym razie false
     * @return true, jeżeli data znajduje się w przedziale, w innym razie false
     */
    public final boolean checkDateRange(Date aDate, boolean aDateWasEdited) {
        // Rejects only when compareDates reports strictly before minDate (-1) or strictly after
        // maxDate (1), so a value equal to a bound passes. minDate is checked first, so at most
        // one dialog is shown. On false the caller stores nothing.
        if (minDate != null) {
            if (DateUtils3.compareDates(aDate, minDate) == -1) {
                showErrorDialog(ResourceUtils.getFormattedString(R.string.ITEM_DATE_MIN_DATE, getLabel(), formatDateForError(minDate)), aDate,
                        aDateWasEdited);
                return false;
            }
        }

        if (maxDate != null) {
            if (DateUtils3.compareDates(aDate, maxDate) == 1) {
                showErrorDialog(ResourceUtils.getFormattedString(R.string.ITEM_DATE_MAX_DATE, getLabel(), formatDateForError(maxDate)), aDate,
                        aDateWasEdited);
                return false;
            }
        }
        return true;
    }

    /**
     * Formats a bound for the range error message; null yields an empty string.
     */
    public final String formatDateForError(Date aDate) {
        if (aDate == null) {
            return "";
        }
        return DateUtils2.formatDateTime(aDate);
    }

    /**
     * Funkcja ustawia fokus na przycisku daty.
     */
    @Override
    public void refresh() {
        dateButton.requestFocus();
    }

    /**
     * Funkcja ustawiająca Label na wartość przekazaną do dodania komponentu.
     */
    private void bindViews() {
        // The layout must contain these three ids; the date button takes the form item id and the
        // time button the second id.
        dateButton = (eButtonWithDate) view.findViewById(R.id.date_time_item_date_button);
        timeButton = (eButtonWithDate) view.findViewById(R.id.date_time_item_time_button);
        labelView = (TextView) view.findViewById(R.id.date_time_item_text_view);

        dateButton.setId(itemId);
        // The kind set on each button makes it show only a date or only a time.
        dateButton.setKindOfDate(eButtonWithDate.eKindOfDate.EDateOnly);

        timeButton.setId(timeButtonId);
        timeButton.setKindOfDate(eButtonWithDate.eKindOfDate.ETimeOnly);

        setLabel(label);

        // Clicks open the picker preset to the button's current value; a null value falls back to
        // now inside the show methods.
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(getDate());
            }
        });
        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(DateTimeFormItem.getTimeOf(DateTimeFormItem.this));
            }
        });
    }

    /**
     * Takes year, month and day from the date button and hour and minute from the time button,
     * with seconds and milliseconds zeroed; a date button on day D and a time button at 08:30:45
     * give D at 08:30:00.000. Returns null when either button has no value, so getText and
     * getValue see nothing until both are set.
     */
    public Date getCombinedDateTime() {
        Date lDate = getDate();
        Date lTime = getTimeValue();
        if (lDate != null && lTime != null) {
            Calendar lDateCal = Calendar.getInstance();
            lDateCal.setTime(lDate);

            Calendar lTimeCal = Calendar.getInstance();
            lTimeCal.setTime(lTime);

            lDateCal.set(Calendar.HOUR_OF_DAY, lTimeCal.get(Calendar.HOUR_OF_DAY));
            lDateCal.set(Calendar.MINUTE, lTimeCal.get(Calendar.MINUTE));
            lDateCal.set(Calendar.SECOND, 0);
            lDateCal.set(Calendar.MILLISECOND, 0);
            return lDateCal.getTime();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEnabled() {
        // Reads only the date button; setEnabled keeps both buttons in step.
        return dateButton.isEnabled();
    }

    /**
     * Funkcja ustawiająca maksymalny zakres dat wybierający przyciskiem
     *
     * @param aMaxDate najpóźniejsza data
     */
    public void setMaxDate(Date aMaxDate) {
        maxDate = aMaxDate;
    }

    /**
     * Funkcja ustawiająca maksymalny zakres dat wybierający przyciskiem
     *
     * @param aMaxDate najpóźniejsza data
     */
    public void setMaxDateAndValidate(Date aMaxDate) {
        // noValidator never reports an error but makes sure the validators list exists, because
        // validate redraws the error state only when the list is non-null. The bound itself is not
        // part of validate; checkDateRange applies it when the next picker value is set.
        maxDate = aMaxDate;
        addValidator(noValidator);
        validationError = validate(getCombinedDateTime(), true);
    }

    /**
     * Funkcja ustawiająca minimalny zakres dat wybierający przyciskiem
     *
     * @param aMinDate najwcześniejsza data
     */
    public void setMinDate(Date aMinDate) {
        minDate = aMinDate;
    }

    /**
     * Funkcja ustawiająca minimalny zakres dat wybierający przyciskiem
     *
     * @param aMinDate najwcześniejsza data
     */
    public void setMinDateAndValidate(Date aMinDate) {
        // Same sequence as setMaxDateAndValidate, for the lower bound.
        minDate = aMinDate;
        addValidator(noValidator);
        validationError = validate(getCombinedDateTime(), true);
    }

    @Override
    public String getText() {
        Date date = getCombinedDateTime();
        if (date != null) {
            return DateUtils2.formatDateTime(date);
        } else {
            return "";
        }
    }

    /**
     * Funkcja zwracająca typ formItema
     *
     * @return typ formItema
     */
    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Date_Time;
    }

    /**
     * Funkcja dodaje wymagalność
     */
    @Override
    public void addMandatoryValidator() {
        // Inserted at index 0 so the required check runs first; a repeated insert is ignored by
        // addValidatorAt.
        addValidatorAt(0, requiredValidator);
        validationError = validate(getCombinedDateTime(), true);
    }

    /**
     * Funkcja usuwa wymagalność
     */
    @Override
    public void removeMandatoryValidator() {
        // Validation reruns, so an earlier missing-value error can be cleared from the view.
        removeValidator(requiredValidator);
        validationError = validate(getCombinedDateTime(), true);
    }

    /**
     * aIndex must lie between 0 and the list size or ArrayList.add throws
     * IndexOutOfBoundsException; a validator already present stays where it is.
     */
    public void addValidatorAt(int aIndex, DateValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<DateValidator>();
        }
        if (!validators.contains(aValidator)) {
            validators.add(aIndex, aValidator);
        }
    }

    /**
     * Returns true also when the validator was already in the list, so the result only says it is
     * present afterwards.
     */
    public boolean addValidator(DateValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<DateValidator>();
        }
        if (!validators.contains(aValidator)) {
            return validators.add(aValidator);
        }
        return true;
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from ArrayList.remove.
     */
    public void removeValidatorAt(int aIndex) {
        if (validators == null) {
            return;
        }
        validators.remove(aIndex);
    }

    /**
     * Returns whether the validator was in the list; onDateSet and onTimeSet use this to know
     * whether to put requiredValidator back.
     */
    public boolean removeValidator(DateValidator aValidator) {
        if (validators == null) {
            return false;
        }
        return validators.remove(aValidator);
    }

    @Override
    public boolean isMandatory() {
        // True only when both buttons hold a current date; RequiredDateValidator relies on this,
        // not on the date it is given.
        return dateButton.hasCurrentDate() && timeButton.hasCurrentDate();
    }

    /**
     * Returns the date held by the given item's time button
     *
     * @param aDateTimeFormItem
     * @return date of the time button
     */
    public static Date getTimeOf(DateTimeFormItem aDateTimeFormItem) {
        // Used by the time button click handler through the outer instance; reads the same value
        // as getTimeValue.
        eButtonWithDate lTimeButton = aDateTimeFormItem.timeButton;
        Date time = lTimeButton.getNormalizedCurrentDate();

        return time;
    }

    public final void onDateChosen(Date aSetDate, boolean aTimeIsSet) {
        // The previous date is read before the button changes, so the listener receives both the
        // old and the new value; aTimeIsSet is passed through unchanged.
        Date lPrevDate = getDate();
        dateButton.setCurrentDate(aSetDate);
        // Trzeba wywolac showhelp jezeli zmienila sie data, w
        // przypadku gdy wartosc pobierana jest z setCurrentDate
        if (dateButton.isChanged()) {
            showHelp();
        }
        updateDateButton();
        if (changeListener != null) {
            changeListener.onDateSelected(aSetDate, lPrevDate, aTimeIsSet, this.itemId);
        }
    }

    public final void onTimeChosen(Date aSetTime, boolean aDateIsSet) {
        // As in onDateChosen, the old time is captured first so the listener gets both values.
        Date lPrevTime = timeButton.getNormalizedCurrentDate();
        timeButton.setCurrentDate(aSetTime);
        // Trzeba wywolac showhelp jezeli zmienila sie godzina/minuta, w
        // przypadku gdy wartosc pobierana jest z setCurrentDate
        if (timeButton.isChanged()) {
            showHelp();
        }
        updateTimeButton();
        if (changeListener != null) {
            changeListener.onTimeSelected(aSetTime, lPrevTime, aDateIsSet, this.itemId);
        }
    }

    private void updateDateButton() {
        String lNewText;
        if (dateButton != null) {
            // getDate reads the value just stored, so the text matches the button; no value shows
            // as an empty string.
            lNewText = formatDate(getDate());
            dateButton.setText(lNewText);
        }
    }

    public final void updateButtons() {
        updateDateButton();
        updateTimeButton();
    }

    private void updateTimeButton() {
        String lNewText;
        if (timeButton != null) {
            lNewText = formatTime(getTimeValue());
            timeButton.setText(lNewText);
        }
    }

    private String formatDate(Date aDate) {
        if (aDate == null) {
            return "";
        }
        // Renders year-month-day followed by the abbreviated day name.
        return DateUtils2.formatWithPattern(aDate, "yyyy-MM-dd EEE");
    }

    private String formatTime(Date aTime) {
        if (aTime == null) {
            return "";
        }
        return DateUtils2.formatTimeOnly(aTime);
    }

    @Override
    public Date getDate() {
        return dateButton.getNormalizedCurrentDate();
    }

    @Override
    public Object getValue() {
        return getCombinedDateTime();
    }

    /**
     * showDatePicker obtains its picker only through this method.
     */
    public ThemedDatePickerDialog createDatePickerDialog(int year, int month, int day) {
        return new ThemedDatePickerDialog(activity.getContext(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker datepicker, int year, int monthOfYear, int dayOfMonth) {
        // ignoruje powtórne wywołanie w ciągu DATE_SET_DEBOUNCE_MS
        if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.JELLY_BEAN) {
            // Only on Jelly Bean and later; on earlier levels every call is handled. With calls at
            // t and t+60 ms the second is dropped; a call at t+150 ms is handled and becomes the
            // new reference.
            long lNow = System.currentTimeMillis();
            if (lNow - lastDateSetMillis < DATE_SET_DEBOUNCE_MS) {
                return;
            }
            lastDateSetMillis = lNow;
        }
        // When no time is chosen yet, the hour and minute come from the current clock. The date is
        // then stored through onDateChosen without checkDateRange or the validators, and
        // clearError is not called.
        boolean lNotTimeWasSet = getTimeValue() == null;
        Calendar lCal = Calendar.getInstance();
        if (lNotTimeWasSet) {
            lCal.setTime(new Date());
        } else {
            lCal.setTime(getTimeValue());
        }
        // The deprecated Date constructor takes the year as an offset from 1900 and a zero-based
        // month, which is why 1900 is subtracted from the picker year while monthOfYear passes as
        // is; seconds are zero.
        final Date lall = new Date(year - 1900, monthOfYear, dayOfMonth, lCal.get(Calendar.HOUR_OF_DAY), lCal.get(Calendar.MINUTE));
        if (lNotTimeWasSet) {
            onDateChosen(lall, false);
        } else if (checkDateRange(lall, true)) {
            // requiredValidator is taken out for this check, so the picked value is judged only by
            // the other validators; when it was present it is appended back at the end of the
            // list, not at index 0.
            boolean wasRequired = this.removeValidator(requiredValidator);
            eValidationError lValidationError = validate(lall, false);
            if (wasRequired) {
                this.addValidator(requiredValidator);
            }
            // On a validation error nothing is stored; confirming the error reopens the date
            // picker on the rejected value.
            if (lValidationError != null) {
                lValidationError.setAfterOkAction(new Runnable() {
                    @Override
                    public void run() {
                        showDatePicker(lall);
                    }
                });
                lValidationError.show(activity);
            } else {
                // The button and listener are updated before clearError, so the error is cleared only
                // once the new date is in place.
                onDateChosen(lall, true);
                clearError();
            }
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Mirrors onDateSet: the day comes from the date button, or from today when none is set,
        // and the hour and minute from the picker.
        Date lDate = getDate();
        boolean lDateWasNotSet = lDate == null;

        Calendar lCal = Calendar.getInstance();
        if (lDateWasNotSet) {
            lCal.setTime(new Date());
        } else {
            lCal.setTime(lDate);
        }
        // The year is again passed as an offset from 1900 for the deprecated Date constructor.
        final Date lall = new Date(lCal.get(Calendar.YEAR) - 1900, lCal.get(Calendar.MONTH), lCal.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
        // With no date yet the time is stored directly, with no range check or validators, and
        // clearError is not called.
        if (lDateWasNotSet) {
            onTimeChosen(lall, false);
        } else if (checkDateRange(lall, false)) {
            boolean wasRequired = this.removeValidator(requiredValidator);
            eValidationError lValidationError = validate(lall, false);
            if (wasRequired) {
                this.addValidator(requiredValidator);
            }
            if (lValidationError != null) {
                lValidationError.setAfterOkAction(new Runnable() {
                    @Override
                    public void run() {
                        showTimePicker(lall);
                    }
                });
                lValidationError.show(activity);
            } else {
                // The time is stored before clearError, as in onDateSet.
                onTimeChosen(lall, true);
                clearError();
            }
        }
    }

    /**
     * Runs validators in list order. A priority 0 error ends the loop and is returned; the first
     * priority 1 error is kept unless a later priority 0 one replaces it; other priorities are
     * ignored. Results priority 1 then priority 0 return the second. When aDrawError is true the
     * result, null included, goes to applyValidationError; the picker callbacks pass false, so the
     * form state stays as it is while they decide.
     */
    public eValidationError validate(Date aNewDate, boolean aDrawError) {
        eValidationError lStrongestError = null;
        if (validators != null) {
            for (DateValidator lValidator : validators) {
                eValidationError lError = lValidator.validate(aNewDate, this.itemId);
                if (lError == null) {
                    continue;
                }
                int lErrorLevel = lError.getPriority();
                if (lErrorLevel == 0) {
                    lStrongestError = lError;
                    break;
                } else if (lErrorLevel == 1) {
                    if (lStrongestError == null) {
                        lStrongestError = lError;
                    }
                }
            }
            if (aDrawError) {
                applyValidationError(lStrongestError);
            }
        }
        return lStrongestError;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Identity comparison decides which picker closed; a dialog that matches neither field is
        // ignored.
        if (datePickerDialog == dialog) {
            datePickerDialog = null;
        } else if (timePickerDialog == dialog) {
            timePickerDialog = null;
        }
    }

    @Override
    public void setContextMenuListener(View.OnCreateContextMenuListener aListener) {
        // Both buttons get the same context menu listener.
        dateButton.setOnCreateContextMenuListener(aListener);
        timeButton.setOnCreateContextMenuListener(aListener);
    }

    public static interface DateValidator {
        /**
         * Returns null for a valid value; a non-null error's priority decides how validate ranks
         * it.
         */
        public eValidationError validate(Date aNewDate, int aFormItemId);
    }

    /**
     * Reports nothing; it only makes the validators list exist, see setMaxDateAndValidate.
     */
    public class NoValidator implements DateValidator {
        @Override
        public eValidationError validate(Date aNewDate, int aFormItemId) {
            // empty impl.
            return null;
        }
    }

    public class RequiredDateValidator implements DateValidator {
        @Override
        public eValidationError validate(Date aNewDate, int aFormItemId) {
            // Ignores aNewDate and checks the buttons' current state through isMandatory.
            if (!isMandatory()) {
                String lMessage = ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel());
                return new eValidationError(lMessage, DateTimeFormItem.this);
            }
            return null;
        }
    }

    public static interface DateTimeChangeListener {
        /**
         * itemId is the form item id, which bindViews also gives the date button.
         */
        public void onDateSelected(Date aNewDate, Date aOldDate, boolean aTimeIsSet, int itemId);

        public void onTimeSelected(Date aNewTime, Date aOldTime, boolean aDateIsSet, int itemId);
    }
}
