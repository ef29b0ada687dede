/*
 * Shows one date, date-time, time, or time-with-seconds picker, chosen by the element's FORMAT
 * parameter. The constructor reads parameters first and then builds exactly one view. `timeField`
 * serves both time formats. Getters check `dateField`, then `dateTimeField`, then `timeField`, and
 * use the first non-null one. Values leave the item as "yyyy-MM-dd HH:mm:ss" strings:
 * `getDisplayValue` and `validate` use the UK locale, while `getValue` uses the device default.
 */
package app.dynamicform.items;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.forms.ContactUseView;
import app.config5.DateFormatter;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform5.DynamicFormField;
import app.form2.PropertyMap;
import app.format.DateFormats;
import app.to.DateField;
import app.form3.SequenceCounter;
import app.util2.DateUtils2;
import app.util3.ResourceUtils;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.eDynamicFormItemDateFormat;
import eu.pelravex.mobilebanking.R;

import java.util.Date;
import java.util.Locale;

/**
 * Kontrolka daty lub czasu na panelu formularza.
 */
public class DateFormItem extends FormItem
{
	public app.to.TimeFormItem timeField;
	public String label;
	public app.to.DateFormItem dateField;
	public app.to.DateTimeFormItem dateTimeField;
	public boolean visible = true;
	/**
	 * Both bounds default to the moment of construction, so without DATE_MIN and DATE_MAX the
	 * picker range collapses to that single instant.
	 */
	public Date minDate = new Date();
	public Date maxDate = new Date();
	public Date dateValue = null;
	/**
	 * Used when no FORMAT parameter is given.
	 */
	public eDynamicFormItemDateFormat format = eDynamicFormItemDateFormat.DATE;

	public DateFormItem(final DynamicFormElementWithParams dynamicElement, final ContactUseView activityForm,
			final DynamicMenuItem useAction, final SequenceCounter id) throws Exception
	{
		super(dynamicElement);
		allowEmpty = false;
		readParams(dynamicElement);

		// `format` is known only after `readParams`. The default case builds no view and leaves
		// all three view fields null.
		switch (format)
		{
			case DATE:
				createDateField(dynamicElement, activityForm, useAction, id);
				return;
			case DATETIME:
				createDateTimeField(dynamicElement, activityForm, useAction, id);
				return;
			case TIME:
				createTimeField(dynamicElement, activityForm, useAction, id);
				return;
			case TIME_WITH_SECONDS:
				createTimeWithSecondsField(dynamicElement, activityForm, useAction, id);
				return;
			default:
				return;
		}
	}

	@Override
	public void applyProperties(final PropertyMap fieldBase, final boolean firstSetValue) throws Exception
	{
		super.applyProperties(fieldBase, firstSetValue);

		DynamicFormField valueProperty = fieldBase.getProperty("VALUE");

		if (valueProperty != null)
		{
			Date date = getPropertyDate(valueProperty);

			// formuła wartości jest stosowana przy kolejnych ustawieniach lub gdy brak wartości początkowej
			if (!firstSetValue || firstSetValue && date == null)
			{
				Formula valueFormula = valueProperty.getFormula();

				if (valueFormula != null)
				{
					// The formula's result value is cast to `Date`.
					date = (Date) valueFormula.getResult().getValue();
				}
			}

			((DateField) getView()).setDate(date);
		}
	}

	public void createDateField(final DynamicFormElementWithParams dynamicElement, final ContactUseView activityForm,
			final DynamicMenuItem useAction, final SequenceCounter id)
	{
		// Takes one id from the shared counter, whereas the date-time field takes two consecutive
		// ids.
		dateField = new app.to.DateFormItem(activityForm, label, dateValue, id.next(), DateFormatter.getDateFormat());
		setupUseAction(activityForm, useAction);
		dateField.setMinDate(minDate);
		dateField.setMaxDate(maxDate);
		dateField.setEnabled(!readonly);

		if (!visible)
		{
			dateField.setVisibility(View.GONE);
		}
	}

	public void createDateTimeField(final DynamicFormElementWithParams dynamicElement,
			final ContactUseView activityForm, final DynamicMenuItem useAction, final SequenceCounter id)
	{
		// The two `id.next()` calls run left to right, so the first id is passed before the
		// second.
		dateTimeField = new app.to.DateTimeFormItem(activityForm, label, id.next(), id.next());
		setupUseAction(activityForm, useAction);
		dateTimeField.setMinDate(minDate);
		dateTimeField.setMaxDate(maxDate);
		dateTimeField.setEnabled(!readonly);
		// The initial value is applied after the min/max bounds are set.
		dateTimeField.setDateValue(dateValue);

		if (!visible)
		{
			dateTimeField.setVisibility(View.GONE);
		}
	}

	public void createTimeField(final DynamicFormElementWithParams dynamicElement, final ContactUseView activityForm,
			final DynamicMenuItem useAction, final SequenceCounter id)
	{
		timeField = new app.to.TimeFormItem(activityForm, label, id.next());
		setupUseAction(activityForm, useAction);
		timeField.setMinDate(minDate);
		timeField.setMaxDate(maxDate);
		timeField.setDate(dateValue);
		timeField.setEnabled(!readonly);

		if (!visible)
		{
			timeField.setVisibility(View.GONE);
		}
	}

	public void createTimeWithSecondsField(final DynamicFormElementWithParams dynamicElement,
			final ContactUseView activityForm, final DynamicMenuItem useAction, final SequenceCounter id)
	{
		// Stored in `timeField`, so the time-with-seconds variant shares every time-field code
		// path below.
		timeField = new app.to.TimeWithSecondsFormItem(activityForm, label, id.next());
		setupUseAction(activityForm, useAction);
		timeField.setMinDate(minDate);
		timeField.setMaxDate(maxDate);
		timeField.setDate(dateValue);
		timeField.setEnabled(!readonly);

		if (!visible)
		{
			timeField.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the value from the first non-null view in the fixed order date, date-time, time, or
	 * null if none was built.
	 */
	public Date getDate()
	{
		if (dateField != null)
		{
			return dateField.getDate();
		}

		if (dateTimeField != null)
		{
			// The date-time variant reports its date and time parts combined into one `Date`.
			return dateTimeField.getCombinedDateTime();
		}

		if (timeField != null)
		{
			return timeField.getDate();
		}

		return null;
	}

	public final Date getPropertyDate(@NonNull final DynamicFormField propertyWithName)
	{
		if (propertyWithName.getValue() != null)
		{
			// The property value wraps the date; the inner value is cast to `Date`.
			return (Date) propertyWithName.getValue().getValue();
		}

		return null;
	}

	public String getText()
	{
		if (dateField != null)
		{
			return dateField.getText();
		}

		if (dateTimeField != null)
		{
			return dateTimeField.getText();
		}

		// Reached only when neither date view exists, so the time view is used.
		return timeField.getText();
	}

	public Date updateDateValue()
	{
		// Copies the view's current date into `dateValue` and returns that same value.
		return dateValue = getDate();
	}

	public String getLabel()
	{
		return label;
	}

	public String formatDate(final Locale locale)
	{
		Date date = getDate();

		if (date != null)
		{
			// Fields are zero-padded with a 24-hour clock, so the text length is always 19
			// characters.
			return DateUtils2.formatDate(date, "yyyy-MM-dd HH:mm:ss", locale);
		}

		return null;
	}

	@Override
	public String getDisplayValue()
	{
		Date date = getDate();

		if (date != null)
		{
			// The UK locale fixes the output text regardless of device settings. No date gives ""
			// here, while `formatDate` gives null.
			return DateUtils2.formatDate(date, "yyyy-MM-dd HH:mm:ss", Locale.UK);
		}

		return "";
	}

	public void setDate(final Date date)
	{
		// `dateValue` is updated before the view, and only the first non-null view receives the
		// date.
		dateValue = date;

		if (dateField != null)
		{
			dateField.setDate(date);
			return;
		}

		if (dateTimeField != null)
		{
			dateTimeField.setDate(date);
			return;
		}

		if (timeField != null)
		{
			timeField.setDate(date);
		}
	}

	public void setOnDateChangeListener(final app.to.DateFormItem.DateChangeListener listener)
	{
		// All three view types are adapted to `onDateChanged(new, old)`; the form item id and the
		// isTimeSet/isDateSet flags are dropped.
		if (dateField != null)
		{
			dateField.setOnDateChangeListener(listener);
		}

		if (dateTimeField != null)
		{
			dateTimeField.setDateTimeChangeListener(new app.to.DateTimeFormItem.DateTimeChangeListener()
				{
					@Override
					public void onDateSelected(final Date newDate, final Date oldDate, final boolean isTimeSet,
							final int formItemId)
					{
						listener.onDateChanged(newDate, oldDate);
					}

					@Override
					public void onTimeSelected(final Date newTime, final Date oldTime, final boolean isDateSet,
							final int formItemId)
					{
						listener.onDateChanged(newTime, oldTime);
					}
				});
		}

		if (timeField != null)
		{
			timeField.setOnTimeChangeListener(new app.to.TimeFormItem.OnTimeChangeListener()
				{
					@Override
					public void onTimeChanged(final Date newTime, final Date oldTime, final int formItemId)
					{
						listener.onDateChanged(newTime, oldTime);
					}
				});
		}
	}

	@Override
	public void readParams(final DynamicFormElementWithParams dynamicElement) throws Exception
	{
		super.readParams(dynamicElement);

		DynamicFormParameter param;

		param = dynamicElement.getParameter(eDynamicParamCode.LABEL);
		if (param != null)
		{
			label = param.getValue();
		}

		param = dynamicElement.getParameter(eDynamicParamCode.VISIBLE);
		if (param != null)
		{
			visible = FormItem.isParamEnabled(param);
		}

		param = dynamicElement.getParameter(eDynamicParamCode.DATE_MIN);
		if (param != null)
		{
			// Min, max and initial dates are all parsed with the UK locale.
			minDate = DateFormats.parseDateTime(param.getValue(), Locale.UK);
		}

		param = dynamicElement.getParameter(eDynamicParamCode.DATE_MAX);
		if (param != null)
		{
			maxDate = DateFormats.parseDateTime(param.getValue(), Locale.UK);
		}

		param = dynamicElement.getParameter(eDynamicParamCode.DATE_VALUE);
		if (param != null)
		{
			dateValue = DateFormats.parseDateTime(param.getValue(), Locale.UK);
		}

		param = dynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
		if (param != null)
		{
			allowEmpty = FormItem.isParamEnabled(param);
		}

		param = dynamicElement.getParameter(eDynamicParamCode.READONLY);
		if (param != null)
		{
			// The base `readParams` already reads READONLY, so this assigns the same value again.
			readonly = FormItem.isParamEnabled(param);
		}

		param = dynamicElement.getParameter(eDynamicParamCode.FORMAT);
		if (param != null)
		{
			String formatValue = param.getValue();
			// The parameter is an ordinal index into the enum's `values()`, so a non-numeric value
			// throws `NumberFormatException`.
			format = eDynamicFormItemDateFormat.values()[Integer.parseInt(formatValue)];
		}
	}

	@Override
	public String getValue()
	{
		// Uses the device locale, unlike `getDisplayValue` and `validate`, which fix the UK
		// locale.
		return formatDate(Locale.getDefault());
	}

	@Override
	public app.to.FormItem getView()
	{
		if (dateField != null)
		{
			return dateField;
		}

		if (dateTimeField != null)
		{
			return dateTimeField;
		}

		return timeField;
	}

	@Override
	public void setValue(final String value)
	{
		// The text is parsed with the UK locale, and the result goes through `setDate`, which
		// updates `dateValue` and the view.
		setDate(DateUtils2.parseDateTime(value, Locale.UK));
	}

	@Override
	public String validate()
	{
		// With no date, `formatDate` returns null, which `isEmpty` treats as empty. The message
		// uses this item's `label`, not the view's.
		String formattedDate = formatDate(Locale.UK);

		if (!allowEmpty && TextUtils.isEmpty(formattedDate))
		{
			return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, label);
		}

		return null;
	}
}
