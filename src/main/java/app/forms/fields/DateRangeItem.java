/*
 * Keeps a from-date field, a to-date field and an optional list of preset ranges in step. Picking
 * a list entry copies the from and to dates at that entry's index into the date fields. Editing a
 * date selects the list entry whose two dates fall on the same days, or else the custom entry, or
 * no entry at all. The three listeners are installed as data providers in createInputView, and
 * each uses its own flag to ignore calls made while it is already running. With a list but no
 * custom entry, the date fields are made read-only, so dates come only from the list.
 */
package app.forms.fields;

import app.converter.Converter;
import app.converter.DateParser;
import app.forms.helpers.DateRangeHelper;
import app.dispatch.ChangeDispatcher;
import app.model.FormField;
import app.model.PropertyEvent;
import app.ui.forms.InputViewHolder;
import app.util2.ResourceUtils;
import welnono.core.DynamicFormContext;

import android.text.TextUtils;
import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;

import com.dorrebex.android.welnono.R;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.LabeledPanel;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Item do wyboru zakresu dat. Rolą item-a jest m.in. tak, że utrzymuje tę samą selekcję na wszystkich trzech polach (data od, data do i ew. lista) w sensie zgodności indeksów.
 */
public class DateRangeItem extends AbstractTransferItem
		implements DateRangeHelper.RangeCallback<Date>
{

	/**
	 * ID listy z zakresami (opcjonalne).
	 */
	@ItemField("LIST_ID")
	protected String listId;

	/**
	 * Indeks wyboru wartości nie znajdującej się na zdefiniowanej liście (zwykle wybór daty z kalendarza).
	 */
	@ItemField("CUSTOM_ITEM_INDEX")
	protected int customItemIndex = -1;

	/**
	 * Lista dat początkowych.
	 */
	@ItemField("ITEM_DATES_FROM")
	protected SeparatedList fromDates;

	/**
	 * Lista dat końcowych.
	 */
	@ItemField("ITEM_DATES_TO")
	protected SeparatedList toDates;

	/**
	 * Obiekt pomocniczy obsługujący zakres dat na polach od/do.
	 */
	public DateRangeHelper<Date> picker;

	/**
	 * True while the list listener runs; updateListFromDates also checks it, so dates set from the
	 * list do not rewrite the list selection.
	 */
	public boolean updatingFromList = false;

	/**
	 * Re-entry guards for the from-date and to-date listeners.
	 */
	public boolean updatingFromDate = false;

	public boolean updatingToDate = false;

	/**
	 * Konwerter parsujący daty z list dat początkowych/końcowych.
	 */
	public DateParser converter = new DateParser();


	/**
	 * Listener aktualizujący daty na polach od/do na podstawie selekcji z listy zakresów.
	 */
	public ChangeDispatcher listListener = new SelectedRangeListener();

	/**
	 * Listener aktualizujący selekcję z listy zakresów na podstawie daty "od".
	 */
	public ChangeDispatcher fromListener = new FromDateListener();

	/**
	 * Listener aktualizujący selekcję z listy zakresów na podstawie daty "do".
	 */
	public ChangeDispatcher toListener = new ToDateListener();


	/**
	 * Static entry point that only delegates to updateListFromDates.
	 */
	public static void syncListFromDates(DateRangeItem self)
	{
		self.updateListFromDates();
	}

	public static void syncDatesFromList(DateRangeItem self)
	{
		self.updateDatesFromList();
	}

	/*
	 * Pokazuje listę zakresów, jeśli jest zdefiniowana.
	 */
	@Override
	public void showFields()
	{
		// podgląd listy domyślnie włączony
		if (!TextUtils.isEmpty(listId))
		{
			// Forces the list field visible before subscribing to its visibility property.
			formContext.getFields().get(listId).getProperties().get(Property.VISIBILITY).setValue(true);
			subscribeVisibility(Property.VISIBILITY, listId);
		}
		super.showFields();
	}


	@Override
	public String getRangeErrorMessage(InputViewHolder<?, ? extends Date> fromText, InputViewHolder<?, ? extends Date> toText, Date fromDate, Date toDate)
	{
		return ResourceUtils.getFormattedString(R.string.FILTER_DATE_WRONG_RANGE, fromText.getHintText().toString(), toText.getHintText().toString());
	}

	@Override
	public String getRangeMismatchMessage(InputViewHolder<?, ? extends Date> fromText, InputViewHolder<?, ? extends Date> toText, Date fromDate, Date toDate)
	{
		return ResourceUtils.getFormattedString(R.string.FILTER_DATE_WRONG_RANGE, fromText.getHintText().toString(), toText.getHintText().toString());
	}

	@Override
	public LabeledPanel createInputView(ViewGroup parent)
	{
		LabeledPanel panel = new LabeledPanel(parent.getContext());
		
		if (!TextUtils.isEmpty(listId))
			addChildView(panel, listId).setDataProvider(this.listListener);

		DynamicItem fromField = addChildView(panel, fromId);
		fromField.setDataProvider(fromListener);
		DynamicItem toField = addChildView(panel, toId);
		toField.setDataProvider(toListener);
		// Both date children are cast to InputItem to reach their LabeledInput views for the range
		// helper.
		LabeledInput fromView = ((InputItem) fromField).getView();
		LabeledInput toView = ((InputItem) toField).getView();
		// The helper receives the to-field id before the from-field id, and this item as its
		// callback for range messages.
		picker = new DateRangeHelper<Date>(formContext, toId, fromId, fromView, toView, this);
		return panel;
	}

	// Zwraca indeks zakresu z list zgodnego z bieżącymi datami od/do albo -1.
	public final int findRangeIndex()
	{
		// Reads the current values straight from the form context; the loop expects toDates to
		// have at least as many entries as fromDates.
		Date fromDate = (Date) formContext.getFields().get(fromId).getProperties().get(Property.VALUE).getValue();
		Date toDate = (Date) formContext.getFields().get(toId).getProperties().get(Property.VALUE).getValue();
		for (int i = 0; i < fromDates.size(); ++i)
		{
			// An entry matches only if both dates fall on the same day. For example, from-dates
			// [a, b] and to-dates [c, d] with the fields on days b and d give index 1. The first
			// match wins, so duplicate ranges resolve to the lower index.
			if (sameDay(converter.parse(fromDates.get(i)), fromDate) && sameDay(converter.parse(toDates.get(i)), toDate))
				return i;
		}
		return -1;
	}

	@Override
	public Dictionary getValue()
	{	
		final Dictionary result = new Dictionary();
		final Converter<Date> formatter = new DateParser();
		final Date fromDate = (Date) formContext.getFields().get(fromId).getProperties().get(Property.VALUE).getValue();
		final Date toDate = (Date) formContext.getFields().get(toId).getProperties().get(Property.VALUE).getValue();
		// Both dates are formatted with a fresh DateParser and stored under their field ids.
		final String fromString = formatter.format(fromDate);
		final String toString = formatter.format(toDate);
		result.put(fromId, fromString);
		result.put(toId, toString);
		return result; 
	}

	@Override
	public String getTypeId()
	{
		return "DATE_RANGE";
	}

	@Override
	public void initialize(FormField field, DynamicFormContext context)
	{
		super.initialize(field, context);
		lockDateFields();
	}

	@Override
	public List<String> getFieldIds()
	{
		// Pola do śledzenia zmiany zawartości w grupie
		List<String> fieldIds = super.getFieldIds();
		// Adds the list id so that changes to the list are tracked together with the date fields.
		if (!TextUtils.isEmpty(listId))
			fieldIds.add(listId);
		return fieldIds;
	}
	
	
	public final void lockDateFields()
	{
		// Bez własnego zakresu daty "od" i "do" są wybierane wyłącznie z listy
		if (customItemIndex == -1 && !TextUtils.isEmpty(listId))
		{
			this.setFieldProperty(fromId, Property.READ_ONLY, true);
			this.setFieldProperty(toId, Property.READ_ONLY, true);

			subscribeVisibility(Property.READ_ONLY, fromId);
			subscribeVisibility(Property.READ_ONLY, toId);
		}
	}

	public boolean sameDay(Date d1, Date d2)
	{
		// Null on either side gives false. Both days use the default Calendar time zone, so 23:59
		// on one day and 00:01 on the next compare as different days.
		if (d1 != null && d2 != null)
		{
			Calendar cal1 = Calendar.getInstance();
			Calendar cal2 = Calendar.getInstance();
			cal1.setTime(d1);
			cal2.setTime(d2);
			if ((cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) && (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)))
				return true;
		}
		return false;
	}

	public final void setFieldProperty(String fieldId, Property propertyId, Object value)
	{
		// Refreshes only the changed field, with a single event for the property that was set,
		// after the value is written.
		HashSet<PropertyEvent> events = new HashSet<PropertyEvent>();
		events.add(new PropertyEvent(propertyId, fieldId));

		HashMap<String, FormField> fields = new HashMap<String, FormField>();
		FormField field = formContext.getFields().get(fieldId);
		fields.put(fieldId, field);

		field.getProperties().get(propertyId).setValue(value);

		formContext.getFormState().refresh(events, fields);
	}



	public abstract class AbstractDateListener implements ChangeDispatcher
	{
		@Override
		public void dispatch(List<PropertyEvent> event)
		{
			for (PropertyEvent e : event)
				onChange(e);

		}

		abstract public void onChange(PropertyEvent event);
	}

	public class SelectedRangeListener extends AbstractDateListener
	{
		public SelectedRangeListener()
		{ 		}
		/*
		 * zaktualizuj selekcję w polach od/do
		 */
		@Override
		public void onChange(PropertyEvent evt)
		{
			// Each listener skips nested calls through its flag and then refreshes the form with
			// the event it received.
			if (updatingFromList)
				return;
			updatingFromList = true;
			updateDatesFromList();
			updatingFromList = false;
			formContext.getRefresher().refresh(Collections.singletonList(evt));
		}
	}

	public class FromDateListener extends AbstractDateListener
	{
		public FromDateListener() {}

		@Override
		public void onChange(PropertyEvent evt)
		{
			if (updatingFromDate)
				return;
			updatingFromDate = true;
			// Both date listeners run the same list update, since a match needs both dates.
			updateListFromDates();
			updatingFromDate = false;
			formContext.getRefresher().refresh(Collections.singletonList(evt));
		}
	}

	public class ToDateListener extends AbstractDateListener
	{
		public ToDateListener()
		{
		}

		@Override
		public void onChange(PropertyEvent evt)
		{
			if (updatingToDate)
				return;
			updatingToDate = true;
			updateListFromDates();
			updatingToDate = false;
			formContext.getRefresher().refresh(Collections.singletonList(evt));
		}
	}


	public final void updateListFromDates()
	{
		// Without a list nothing happens, and calls made during a list-driven update are ignored.
		if (!TextUtils.isEmpty(listId) && !updatingFromList)
		{
			String listValuesStr = formContext.getFields().get(listId).getParameters().getString("ITEM_VALUES");
			String fakeValue = null;
			SeparatedList itemValues = new SeparatedList(listValuesStr);
			// If no range matches, the entry at customItemIndex is selected; if there is no custom
			// entry, the list value becomes null. For example, with values [w, x, y], a custom
			// index of 2 and no match, y is selected.
			int i = findRangeIndex();
			if (i == -1)
			{
				if (customItemIndex != -1)
					fakeValue = itemValues.get(customItemIndex);
			}
			else
				fakeValue = itemValues.get(i);
			setFieldProperty(listId, Property.VALUE, fakeValue);
		}
	}


	/*
	 * ustaw wartości "Od" i "Do" dla wybranego zakresu.
	 */
	public final void updateDatesFromList()
	{
		FormField listField = this.formContext.getFields().get(listId);
		SeparatedList valueList = new SeparatedList((String) listField.getParameters().get("ITEM_VALUES"));
		String selectedItemId = (String) listField.getProperties().get(Property.VALUE).getValue();
		// index is -1 when the selected value is not among ITEM_VALUES.
		int index = valueList.getItems().indexOf(selectedItemId);
		// Neither an unknown value nor the custom entry changes the dates, so a custom selection
		// keeps the dates the user picked.
		if (index != customItemIndex && index != -1)
		{
			final Date fromDate = converter.parse(fromDates.get(index));
			final Date toDate = converter.parse(toDates.get(index));
			// Each date is set with its own refresh, the from date first.
			setFieldProperty(fromId, Property.VALUE, fromDate);
			setFieldProperty(toId, Property.VALUE, toDate);
		}
	}

	@Override
	public View buildView(ViewGroup parent)
	{
		return createInputView(parent);
	}
}
