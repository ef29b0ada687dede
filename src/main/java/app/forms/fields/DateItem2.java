/*
 * Date and time form item that picks a picker view from the FORMAT field and applies the DATE_MIN
 * and DATE_MAX bounds both to the picker and to two validators. createInputView builds the view,
 * registers the min, max and input validators with the form engine, and subscribes to this field's
 * DISABLED_DATES property. Dates picked by the user go to updateValue. Value changes and
 * blocked-date changes both end in applyBlockedDates, which shows the value unless it falls on a
 * blocked date. The validator fields and getView are only usable after createInputView has run.
 */
package app.forms.fields;

import android.view.LabeledInput;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.format.DateListener;
import forms.binding.ValueListener;
import app.model.PropertyEvent;
import app.converter.DateParser;
import app.converter.Converter;
import app.ui.forms.DatePickerView;
import app.util.HintUtils;
import app.util2.ResourceUtils;
import app.validation3.MaxDateValidator;
import app.validation3.MinDateValidator;

import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.DateFormat;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.forms.items.ItemInputTypes;
import eu.pelravex.android.finance.forms.items.LabeledDateInput;
import eu.pelravex.android.finance.forms.items.LabeledEditDate;
import eu.pelravex.android.finance.forms.items.LabeledEditDateTime;
import eu.pelravex.android.finance.forms.items.LabeledEditMonthYear;
import eu.pelravex.android.finance.forms.items.LabeledEditTime;
import eu.pelravex.android.finance.view.EditMonthYear;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DateItem2 extends InputItem<Date, LabeledDateInput> {

    /**
     * Chooses the picker in createInputView, where any format not listed there gets the plain date
     * picker. A null format makes the enum switch throw NullPointerException.
     */
    @ItemField("FORMAT")
    protected DateFormat dateFormat;

    /**
     * The bound is handed to each picker through configureDateInput and to the matching validator,
     * and it also appears in that validator's message.
     */
    @ItemField("DATE_MIN")
    protected Date minDate;

    @ItemField("DATE_MAX")
    protected Date maxDate;

    @ItemField("HINT")
    protected String hint;

    /**
     * Set in createInputView. onAllowEmptyChanged and the validation messages depend on them, so
     * the view must be built first.
     */
    public MinDateValidator minDateFilter;
    public MaxDateValidator maxDateFilter;

    public LabeledDateInput createDateInput(ViewGroup parentView) {
        LabeledEditDate dateInput = new LabeledEditDate(parentView.getContext());
        configureDateInput(dateInput, DateFormat.DATE);
        return dateInput;
    }

    public LabeledDateInput createDateTimeInput(ViewGroup parentView) {
        LabeledEditDateTime dateTimeInput = new LabeledEditDateTime(parentView.getContext());
        configureDateInput(dateTimeInput, DateFormat.DATE_TIME);
        return dateTimeInput;
    }

    /**
     * The month-and-year input is configured with the DATE format.
     */
    public LabeledDateInput<EditMonthYear> createMonthYearInput(@NonNull ViewGroup parentView) {
        LabeledEditMonthYear dateInput = new LabeledEditMonthYear(parentView.getContext());
        configureDateInput(dateInput, DateFormat.DATE);
        return dateInput;
    }

    /**
     * The seconds flag both turns on the seconds column and selects TIME_WITH_SECONDS over TIME.
     */
    public LabeledDateInput createTimeInput(ViewGroup parentView, boolean seconds) {
        LabeledEditTime timeInput = new LabeledEditTime(parentView.getContext());
        timeInput.inputView.setSecondsEnabled(seconds);
        configureDateInput(timeInput, seconds ? DateFormat.TIME_WITH_SECONDS : DateFormat.TIME);
        return timeInput;
    }

    public MaxDateValidator createMaxDateFilter(LabeledInput dateInput) {
        MaxDateValidator filter = new MaxDateValidator(dateInput, maxDate);
        // The message fills the string resource with the input's hint text and with maxDate
        // formatted by this item's current date view, so the date follows the active picker's
        // format.
        filter.messageFactory = (input, date) -> String.format(ResourceUtils.getString(R.string.FILTER_MAX_DATE),
                input.getHintText(), DateItem2.this.getView().asDateInput().formatDate(maxDate));
        return filter;
    }

    public MinDateValidator createMinDateFilter(LabeledInput dateInput) {
        MinDateValidator filter = new MinDateValidator(dateInput, minDate);
        // Same as the max message, but built from FILTER_MIN_DATE and minDate.
        filter.messageFactory = (input, date) -> String.format(ResourceUtils.getString(R.string.FILTER_MIN_DATE),
                input.getHintText(), DateItem2.this.getView().asDateInput().formatDate(minDate));
        return filter;
    }

    @Override
    public LabeledDateInput createInputView(ViewGroup parentView) {
        // The input type defaults to DATE. The DATE and MONTH_AND_YEAR formats, and any format not
        // listed, keep that default.
        ItemInputTypes editText = ItemInputTypes.DATE;
        LabeledDateInput dateInput;

        switch (dateFormat) {
            case TIME:
                dateInput = createTimeInput(parentView, false);
                editText = ItemInputTypes.TIME;
                break;
            case DATE_TIME:
                dateInput = createDateTimeInput(parentView);
                editText = ItemInputTypes.DATE_TIME;
                break;
            case TIME_WITH_SECONDS:
                dateInput = createTimeInput(parentView, true);
                editText = ItemInputTypes.TIME;
                break;
            case MONTH_AND_YEAR:
                dateInput = createMonthYearInput(parentView);
                break;
            case DATE:
            default:
                dateInput = createDateInput(parentView);
                break;
        }

        dateInput.getInputView().setContentDescription(field.getId());
        // The input validator and both range validators get the same format-specific input type as
        // their context.
        inputValidator = createInputValidator(dateInput);
        inputValidator.context = editText;

        minDateFilter = createMinDateFilter(dateInput);
        minDateFilter.context = editText;
        maxDateFilter = createMaxDateFilter(dateInput);
        maxDateFilter.context = editText;

        // All three validators are registered with the form engine against the same view.
        formContext.getEngine().addValidator(dateInput, minDateFilter);
        formContext.getEngine().addValidator(dateInput, maxDateFilter);
        formContext.getEngine().addValidator(dateInput, inputValidator);

        HintUtils.setHint(dateInput.asDateInput(), hint);

        // Listens for later DISABLED_DATES changes on this field. Each change re-applies the
        // parsed list against the value current at that moment.
        formContext.getFormState().register(
                new PropertyEvent(Property.DISABLED_DATES, field.getId()),
                new ValueListener<List<String>>() {
                    @Override
                    public void onValueChanged(PropertyEvent propertyType, List<String> disabledDates) {
                        Date value = DateItem2.this.getValue();
                        applyBlockedDates(value, parseBlockedDates(disabledDates));
                    }
                }
        );

        return dateInput;
    }

    @Override
    public Date getValue() {
        return getStoredValue();
    }

    @Override
    public void onValueChanged(PropertyEvent propertyType, Date value) {
        // Reads this field's current DISABLED_DATES from the form context. The unchecked cast
        // assumes a list of date strings.
        final List<String> disabledDates = (List<String>) formContext.getFields().get(field.getId())
                .getProperties().get(Property.DISABLED_DATES).getValue();
        applyBlockedDates(value, parseBlockedDates(disabledDates));
    }

    @Override
    public void onAllowEmptyChanged(final PropertyEvent propertyType, Boolean allowEmpty) {
        // A null allowEmpty counts as false.
        boolean emptyAllowed = Boolean.TRUE.equals(allowEmpty);
        inputValidator.setEnabled(!emptyAllowed);
        // The range validators stay active when empty is allowed, but they are told to accept an
        // empty value.
        minDateFilter.setEmptyAllowed(emptyAllowed);
        maxDateFilter.setEmptyAllowed(emptyAllowed);
    }

    /**
     * Applies the min and max bounds to the picker and routes every picked date to updateValue.
     */
    public void configureDateInput(LabeledDateInput dateInput, DateFormat dateFormat) {
        DatePickerView datePicker = dateInput.asDateInput();
        datePicker.setMinDate(minDate);
        datePicker.setMaxDate(maxDate);
        datePicker.setOnChangeDateListener(new DateListener() {
            @Override
            public void onDateSelected(Date date) {
                DateItem2.this.updateValue(date);
            }
        });
    }

    // a value that falls on a blocked date is cleared instead of shown
    public void applyBlockedDates(Date startingDate, List<Date> blockedDates) {
        DatePickerView datePicker = getView().asDateInput();
        // The blocked list is set on the picker whether or not the value is then kept.
        datePicker.setBlockedDates(blockedDates);
        // Matching uses Date.equals, so only a value equal to a blocked date to the millisecond is
        // cleared. A null value or a null list always goes to the picker unchanged.
        if (startingDate == null || blockedDates == null || !blockedDates.contains(startingDate)) {
            datePicker.setStartingDateValue(startingDate);
        } else {
            updateValue(null);
        }
    }

    public final List<Date> parseBlockedDates(List<String> disabledDates) {
        // A null list gives an immutable empty list.
        if (disabledDates == null) {
            return Collections.emptyList();
        }

        // Each string is parsed with DateParser in list order, giving one Date per entry.
        Converter<Date> parser = new DateParser();

        ArrayList<Date> dates = new ArrayList<>();
        for (String date : disabledDates) {
            dates.add(parser.parse(date));
        }

        return dates;
    }

    @Override
    public String getTypeId() {
        return "DATE";
    }

    @Override
    public List<String> getFieldIds() {
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public Class<Date> getValueType() {
        return Date.class;
    }
}
