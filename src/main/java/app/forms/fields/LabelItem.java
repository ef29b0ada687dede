/*
 * Read-only text item that shows its string value in a LabeledTextView whose inner view carries
 * the field id as content description. Allow-empty and read-only changes are ignored.
 */
package app.forms.fields;

import app.model.PropertyEvent;

import android.view.View;
import android.view.ViewGroup;

import eu.pelravex.android.finance.forms.items.LabeledTextView;

public class LabelItem extends TextItem<LabeledTextView>{

	/** Creates the label view. */
	@Override
	public LabeledTextView createInputView(ViewGroup parent) {
		LabeledTextView view = new LabeledTextView(parent.getContext());
		view.inputView.setContentDescription(field.getId());
		return view;
	}

	@Override
	public void onValueChanged(PropertyEvent event, String value) {
		// Uses the view stored by createView, so VALUE events delivered before the view exists
		// would fail.
		getView().getInputView().setText(value);
	}

	@Override
	public String getTypeId() {
		return "LABEL";
	}

	@Override
	public View buildView(ViewGroup parent) {
		return createInputView(parent);
	}

	@Override
	public void onAllowEmptyChanged(PropertyEvent event, Boolean value) {

	}

	@Override
	public void onReadOnlyChanged(PropertyEvent event, Boolean value) {

	}
}
