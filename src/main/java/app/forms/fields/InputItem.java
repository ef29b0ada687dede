/*
 * Base for items backed by one LabeledInput view. createView builds the view, then registers the
 * reflective property handlers, sets the label and binds any rule actions for the field. The
 * handlers for label visibility, read-only and visibility all act on the view stored here, so they
 * depend on createView having run first.
 */
package app.forms.fields;

import app.rules.ActionBinder;
import app.actions.FormAction;
import app.model.PropertyEvent;
import app.ui.forms.Named2;
import app.validation3.NotEmptyValidator;
import app.validation3.Validator;

import android.text.TextUtils;
import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class InputItem<VALUE_TYPE, INPUT_VIEW extends LabeledInput> extends AbstractFormItem<VALUE_TYPE> {

	public NotEmptyValidator inputValidator;
	public INPUT_VIEW view;

	@Override
	public INPUT_VIEW createView(ViewGroup parent) {
		// The view must be stored before the handlers and updateLabel run, because both of them
		// use it.
		view = (INPUT_VIEW) buildView(parent);
		registerPropertyHandlers();
		updateLabel(label);
		List<FormAction> formActions = formContext.getRules().forField(field.getId());
		attachActions(formContext.getListener(), view, formActions);
		return view;
	}

	public abstract INPUT_VIEW createInputView(ViewGroup parent);

	public INPUT_VIEW getView() {
		return view;
	}

	public void updateLabel(String caption) {
		// A null or empty caption hides the whole label root, and any other caption shows it.
		if (TextUtils.isEmpty(caption)) {
			view.getLabelRoot().setVisibility(View.GONE);
		} else {
			view.getLabelRoot().setVisibility(View.VISIBLE);
			view.setLabel(caption);
		}
	}

	/**
	 * Add validator (registers it in the validation engine of the form context).
	 * 
	 * @param view validated view
	 * @param validator new validator
	 * @return validator back again
	 */
	public <VALIDATOR extends Validator> VALIDATOR addValidator(INPUT_VIEW view, VALIDATOR validator, Named2 context) {
		// The context is set before registration, so the engine never holds a validator that lacks
		// one.
		validator.setContext(context);
		formContext.getEngine().addValidator(view, validator);
		return validator;
	}

	public void setupValidator(INPUT_VIEW view, @Nullable Named2 context) {
		// The stored validator is the same instance that the engine holds.
		inputValidator = addValidator(view, createInputValidator(view), context);
	}

	public NotEmptyValidator createInputValidator(INPUT_VIEW inputView) {
		return new NotEmptyValidator(inputView);
	}

	public final void attachActions(ActionBinder listener, ViewGroup view, List<FormAction> formActions) {
		// A null action list skips binding; an empty list is still passed on to the binder.
		if (formActions != null) {
			listener.bind(view, formActions);
		}
	}

	/** Allows showing/hiding the label that is placed next to items. */
	@Override
	public void onLabelVisibilityChanged(PropertyEvent ev, Boolean visibility) {
		// Only an explicit false hides the label text; null and true both show it.
		if (visibility != null && !visibility) {
			view.getLabelTextView().setVisibility(View.GONE);
		} else {
			view.getLabelTextView().setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReadOnlyChanged(PropertyEvent ev, Boolean value) {
		if (view != null) {
			view.getInputView().setEnabled(!value);
		} else {
			view.setEnabled(!value);
		}
	}

	@Override
	public void onVisibilityChanged(PropertyEvent ev, Boolean value) {
		view.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	@Override
	public View buildView(ViewGroup parent) {
		return createInputView(parent);
	}
}
