/*
 * Provides a date field built on an EditText that ignores single typed characters and opens a
 * themed DatePickerDialog on tap. The current value is held in `date` and displayed through
 * dateFormat; updateText writes it into the EditText, and a TextWatcher parses the text back into
 * `date`. A picked day is checked against the optional minDate and maxDate bounds and then passed
 * to a DateChangeListener together with the previous value. A day outside the bounds shows an
 * error dialog whose button reopens the picker on the rejected day. A non-null datePickerDialog
 * marks an open picker: showDatePicker creates one only while the field is null, and onDismiss
 * clears it again.
 */
package app.to;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import app.core.ConfigAccess;
import app.config5.TextSettings;
import app.dynamicmenu.ActivityController;
import app.error2.ErrorHandler;
import form.currency.DialogScreen;
import app.util2.DateUtils2;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateFormItem extends FormItem
		implements DatePickerDialog.OnDateSetListener, DialogInterface.OnDismissListener, DateField
{
	public interface DateChangeListener
	{
		void onDateChanged(Date d, Date old);
	}

	public static final String DATE_PATTERN = "dd-MM-yyyy";

	public boolean firstRun = true;

	public EditText dateEditText;

	public DateChangeListener dateChangeListener;

	public Date minDate;

	public Date maxDate;

	/**
	 * The current value, which may be null; it is written by the constructor, the picker, setDate,
	 * reset and the TextWatcher.
	 */
	public Date date;

	/**
	 * The construction value; reset restores it and isSameDay compares against it.
	 */
	public Date initialDate;

	public ThemedDatePickerDialog datePickerDialog = null;

	public DateFormat dateFormat;

	/**
	 * Time of the last accepted onDateSet call, used by the debounce check.
	 */
	public long lastDateSetTime = 0;
	public static final long DATE_SET_DEBOUNCE_MS = 100L;
	
	public DateFormItem(ActivityController parent, String aLabel,
			Date aDateValue, int id)
	{
		this(parent, aLabel, aDateValue, id, R.layout.pelravex_item_date, new SimpleDateFormat(
				DATE_PATTERN, Locale.getDefault()));
	}

	public DateFormItem(ActivityController parent, String aLabel, Date aDateValue, int id,
			DateFormat aDateFormat)
	{
		this(parent, aLabel, aDateValue, id, getLayoutResId(), aDateFormat);
	}

	public DateFormItem(ActivityController parent, String aLabel, Date aDateValue, int id,
			int aResId, DateFormat aDateFormat)
	{
		super(parent, aLabel, id, aResId);
		this.initialDate = aDateValue;
		this.date = aDateValue;
		this.label = aLabel;

		this.dateFormat = aDateFormat;

		// initViews needs the inflated view from the superclass and dateFormat, so it runs last.
		initViews();
	}

	private static int getLayoutResId()
	{
		ConfigAccess.getConfigByClass(TextSettings.class).getClass();
		return R.layout.pelravex_item_date;
	}

	private void initViews()
	{
		dateEditText = (EditText) view.findViewById(R.id.item_date_edit_text);
		labelView = (TextView) view.findViewById(R.id.item_text_text_view);
		setLabel(label);
		dateEditText.setId(itemId);
		dateEditText.addTextChangedListener(new TextWatcher()
		{
			// A single-character edit is undone, restoring the previous text
			private boolean reverting = false;
			private String previousText = "";
			
			@Override
			public void afterTextChanged(Editable s)
			{
				if (reverting)
				{
					s.clear();
					s.append(previousText);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				// Only edits that replace exactly one existing character are undone. updateText
				// replaces the whole text, so count equals the old text length, and it is reverted
				// only when the old text was a single character.
				reverting = (count == 1);
                if (reverting)
					previousText = s.toString();				
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Any inserted text, including text from updateText, is parsed back into `date`;
				// text that cannot be parsed is logged and the previous date is kept.
				if (count > 0)
				{
					try
					{
						date = dateFormat.parse(s.toString());
					}
					catch (ParseException e)
					{
						ErrorLogger.log(e);
					}
				}
			}
		});
		updateText();
		// Typed characters are rejected; the date is chosen through the picker
		InputFilter[] filter = { new InputFilter()
		{
			@Override
			public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart,
					int dend)
			{
				if (end - start == 1)
				{
					return "";
				}
				// Returning null keeps longer input, such as the text set by updateText,
				// unchanged.
				return null;
			} }
		};
		dateEditText.setFilters(filter);
		dateEditText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showDatePicker(date);
			}
		});
		dateEditText.setOnLongClickListener( new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				// Consumes long presses, so the EditText's default long-press handling does not
				// run.
				return true;
			}
		});
        // TYPE_NULL keeps the soft keyboard from offering text entry.
        dateEditText.setInputType(InputType.TYPE_NULL);
        
        dateEditText.setOnTouchListener(new View.OnTouchListener()
        {
			
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				boolean bHandled = false;
				// Returning true on ACTION_UP skips the view's own touch handling, so the click
				// listener does not also open a picker for the same tap; other actions return
				// false and are handled normally.
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					showDatePicker(date);
					v.requestFocus();
					bHandled = true;
				}
				return bHandled;
			}
		});
	}


	@Override
	public String getText()
	{
		if (date != null)
			return DateUtils2.format(date, dateFormat);
		else
			return "";
	}

	@Override
	public Object getValue()
	{
		return getText();
	}

	@Override
	public boolean isEnabled()
	{
		return dateEditText.isEnabled();
	}

	@Override
	public void setEnabled(boolean e)
	{
		dateEditText.setEnabled(e);
	}

	@Override
	public void setDate(Date mDateValue)
	{
		date = mDateValue;
		updateText();
	}

	public final String formatDate(Date aDate)
	{
		return DateUtils2.format(aDate, dateFormat);

	}

	@Override
	public void refresh()
	{
		dateEditText.requestFocus();
	}

	public EditText getDateEditText()
	{
		return dateEditText;
	}

	@Override
	public Date getDate()
	{
		return date;
	}

	public final boolean isDialogDismissed()
	{
		return datePickerDialog == null;
	}

	public final boolean isSameDay()
	{
		// With no initial date, every day counts as the same day; otherwise `date` must be
		// non-null, because Calendar.setTime rejects null.
		if (initialDate == null)
			return true;
		Calendar c = new GregorianCalendar();
		c.setTime(date);
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DATE);

		c = new GregorianCalendar();
		c.setTime(initialDate);
		int origYear = c.get(Calendar.YEAR);
		int origMonth = c.get(Calendar.MONTH) + 1;
		int origDay = c.get(Calendar.DATE);

		return (year == origYear && origMonth == month && origDay == day);

	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int date)
	{
		// The debounce applies only from API level 16, which is read by parsing Build.VERSION.SDK.
		if (Integer.parseInt(Build.VERSION.SDK) >= 16)
		{
			long currentTimeInMillis = System.currentTimeMillis();

			// Ignores a repeated callback arriving right after the previous one
			if ((currentTimeInMillis - lastDateSetTime) < DATE_SET_DEBOUNCE_MS)
			{
				return;
			}

			lastDateSetTime = currentTimeInMillis;
		}

		
		// Gives local midnight; Date takes the year minus 1900 and a 0-based month, as the picker
		// does. For example, picker values (2000, 0, 15) become Date(100, 0, 15).
		Date newDate = new Date(year - 1900, month, date);
		
		// Both bounds are also truncated to midnight, so picking the bound day itself passes both
		// checks.
		if (minDate != null && newDate.before(minDate))
		{
			String titleString = getLabel();
			titleString = ResourceUtils.getFormattedString(R.string.FILTER_MIN_DATE, titleString, 
					DateUtils2.format(minDate, dateFormat));
			// `date` stays unchanged, and the rejected day is passed on so the picker reopens
			// there.
			showErrorDialog(titleString, newDate);
			return;
		}

		if (maxDate != null && newDate.after(maxDate))
		{
			String titleString = getLabel();
			titleString = ResourceUtils.getFormattedString(R.string.FILTER_MAX_DATE, titleString, 
					DateUtils2.format(maxDate, dateFormat));
			showErrorDialog(titleString, newDate);
			return;
		}

		Date oldDate = this.date;
		this.date = newDate;
		// clearError runs only when the new day matches the initial day, or when there is no
		// initial date.
		if (isSameDay())
			clearError();
		updateText();
		if (dateChangeListener != null)
			dateChangeListener.onDateChanged(newDate, oldDate);
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// Only the dialog this item opened clears the field, so a dismiss from any other dialog
		// leaves the open-picker marker in place.
		if (datePickerDialog == dialog)
			datePickerDialog = null;
	}

	public ThemedDatePickerDialog createDatePicker(int year, int month, int date)
	{
		return new ThemedDatePickerDialog(activity.getContext(), this, 
				year, month, date);
	}

	public void setFirstRun(boolean b)
	{
		this.firstRun = b;
	}

	@Override
	public void reset()
	{
		date = initialDate;
		updateText();
	}

	public void setMaxDate(Date aMaxDate)
	{
		// Drops the time of day: the stored bound is local midnight of the given day, which makes
		// the onDateSet comparison day-based.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(aMaxDate);
		
		int year = calendar.get(Calendar.YEAR) - 1900;
		int month = calendar.get(Calendar.MONTH);
		int date = calendar.get(Calendar.DAY_OF_MONTH);
		this.maxDate = new Date(year, month, date);
	}

	public void setMinDate(Date aMinDate)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(aMinDate);
		
		int year = calendar.get(Calendar.YEAR) - 1900;
		int month = calendar.get(Calendar.MONTH);
		int date = calendar.get(Calendar.DAY_OF_MONTH);
		
		this.minDate = new Date(year, month, date);
	}

	public void setOnDateChangeListener(DateChangeListener aDateChangeListener)
	{
		this.dateChangeListener = aDateChangeListener;
	}

	public final void updateText()
	{
		// setText here fires the TextWatcher, which parses the formatted text back into `date`.
		if (dateEditText != null)
		{
			if (date != null)
			{
				String s = DateUtils2.format(date, dateFormat);
				dateEditText.setText(s);
			}
			else
			{
				dateEditText.setText("");
			}
		}
	}
	
	@Override
	public eFormItemType getFormItemType()
	{
		return eFormItemType.FormItem_Date;
	}

	/**
	 * The `date` parameter hides the field; it is the rejected day to reopen the picker on.
	 */
	public final void showErrorDialog(String message, final Date date)
	{
		final String t = ResourceUtils.getString3(R.string.ERROR_FORM_TITLE);
		activity.getDialogs().showWithListener(t, message, new DialogInterface.OnClickListener()
        	{
        		@Override
        		public void onClick(DialogInterface dialog, int id)
    			{
    				try
    				{
    					dialog.cancel();
    					// The picker is reopened only while the activity still has a context.
    					if (activity.getContext() != null)
    					{
    						showDatePicker(date);
    					}
    				}
    				catch (Exception ex)
    				{
    					ErrorHandler.show(ex, 65);
    				}
    			}
			}
		);
	}

	public void showDatePicker(Date aDate)
	{
		// Allows one picker at a time; a repeated tap while a picker is open does nothing.
		if (isDialogDismissed())
		{
			// When there is no date yet, the picker opens on the current day.
			Date d = aDate == null ? new Date() : aDate;
			
			Calendar c = new GregorianCalendar();
			c.setTime(d);
			datePickerDialog = createDatePicker(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DATE));
			
			ConfigAccess.getConfigByClass(DialogScreen.class).getClass();
			// If createDatePicker yields no dialog, datePickerDialog stays null, so a later call
			// can try again.
			if (datePickerDialog != null)
			{
				// The dismiss listener resets datePickerDialog to null, which lets the next tap
				// open a new picker.
				datePickerDialog.setOnDismissListener(this);
				datePickerDialog.show();
			}

		}
	}
	
}
