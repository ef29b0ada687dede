/*
 * Deprecated input item for dates. Its minimum date, maximum date, format and source-account
 * dependency are bound from the field's parameters through ItemField. It reports Date as its value
 * type, while its view, value, type id and field-id methods all return null.
 */
package app.forms.fields;

import app.model.PropertyEvent;

import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.LabeledEditDate;

import java.util.Date;
import java.util.List;

@Deprecated
public class DateItem extends InputItem {

	/** Minimum (earliest) date. */
	@ItemField("DATE_MIN")
	private Date minDate;

	/** Maximum (latest) date. */
	@ItemField("DATE_MAX")
	private Date maxDate;

	@ItemField("FORMAT")
	private String format;

	/** Item is dependant on src_account field. */
	@ItemField("SRC_ACCOUNT_DEPENDS")
	private Boolean sourceAccountDepends = false;

	@Override
	public LabeledInput createInputView(ViewGroup parent) {
		return null;
	}

	public LabeledEditDate createEditor(ViewGroup parent) {
		return null;
	}

	public Date getDefaultDate() {
		return null;
	}

	public void onDateChanged(PropertyEvent ev, Date date) {

	}

	@Override
	public String getTypeId() {
		return null;
	}

	@Override
	public Object getValue() {
		return null;
	}

	@Override
	@NonNull
	public Class<Date> getValueType() {
		return Date.class;
	}

	@Override
	public List<String> getFieldIds() {
		return null;
	}

	@Override
	public View buildView(ViewGroup parent) {
		return null;
	}

	@Override
	public void onAllowEmptyChanged(PropertyEvent ev, Boolean value) {

	}

	@Override
	public void onValueChanged(PropertyEvent ev, Object value) {
		// A value that is not a Date throws ClassCastException here.
		Date date = (Date) value;
	}

}
