/*
 * Text item of type MASKED_TEXTBOX. Its repeat id, length bounds and numbers-only flag are bound
 * from field parameters, with defaults of no upper length limit, a zero minimum and false. Its
 * view builders return null.
 */
package app.forms.fields;

import app.model.PropertyEvent;

import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;

import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.LabeledEditText;

public class MaskedTextItem extends TextItem {

	@ItemField("REPEAT_ID")
	private String repeatId;

	@ItemField("MAX_LENGTH")
	private Integer maxLength = Integer.MAX_VALUE;

	@ItemField("MIN_LENGTH")
	private Integer minLength = 0;

	@ItemField("NUMBERS_ONLY")
	private Boolean numbersOnly = false;

	@Override
	public LabeledInput createInputView(ViewGroup parent) {
		return null;
	}

	public LabeledEditText createEditText(ViewGroup parent) {
		return null;
	}

	public void onRepeatIdChanged(PropertyEvent event, String value) {

	}

	@Override
	public String getTypeId() {
		return "MASKED_TEXTBOX";
	}

	@Override
	public View buildView(ViewGroup parent) {
		return null;
	}

	@Override
	public void onAllowEmptyChanged(PropertyEvent event, Boolean value) {

	}

	@Override
	public void onValueChanged(PropertyEvent event, Object value) {
		// A value that is not a String throws ClassCastException.
		String val = (String) value;

	}
}
