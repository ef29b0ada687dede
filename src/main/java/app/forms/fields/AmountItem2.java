/*
 * Abstract item for a single decimal amount input, built around an InputHolder that the subclass
 * creates in initialize. The view is built in createInputView: the holder makes the input, input
 * changes are routed into updateValue, the max limit is applied, and a validator group is
 * registered with the form engine. MAX_VALUE and MIN_VALUE property handlers keep the bound limits
 * current, and MAX_VALUE also re-applies the limit to the holder. The view must exist before
 * onAllowEmptyChanged runs, because the validator group it toggles is only built with the view.
 */
package app.forms.fields;

import welnono.core.DynamicFormContext;
import app.model.FormField;
import app.model.PropertyEvent;
import app.ui.forms.OptionalValueSupplier;
import app.ui.forms.ValueSupplier;
import app.validation3.MaxDecimalValidator;
import app.validation3.MinDecimalValidator;
import app.validation2.ValidatorGroup;

import android.text.TextUtils;
import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;
import com.dorrebex.welnono.items.annotations.ItemPropertyChange;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class AmountItem2<INPUT_TYPE extends LabeledInput<?, BigDecimal>> extends InputItem<BigDecimal, INPUT_TYPE> implements ValueSupplier<BigDecimal>, OptionalValueSupplier<BigDecimal> {

	/** Amount input holder. */
	public InputHolder<INPUT_TYPE> inputHolder;
	
	/** Maximum value. */
	@ItemField("DEC_MAX")
	protected BigDecimal maxValue;

	/** Minimum value. */
	@ItemField("DEC_MIN")
	protected BigDecimal minValue;

	/** Input hint text. */
	@ItemField("HINT")
	protected String hint;

	/**
	 * These three validators are created in createInputView and stay null until the view has been
	 * built.
	 */
	public MaxDecimalValidator amountFilter;
	public MinDecimalValidator decimalFilter;
	public ValidatorGroup<BigDecimal> validatorGroup;

	@Override
	public INPUT_TYPE createInputView(ViewGroup parent) {
		// inputHolder is set in initialize, so initialize must run before the view is built.
		final INPUT_TYPE amount = inputHolder.createInput(parent);
		hideDetails(amount);
		// Every input change goes through onInputChanged and then updateValue, which stores the
		// value and dispatches a VALUE event. Because this is a method reference, subclass
		// overrides of onInputChanged still apply.
		inputHolder.addValueListener(this::onInputChanged);
		applyMaxLimit();
		// The not-empty validator and both decimal filters each receive the same input type as
		// their context.
		inputValidator = createInputValidator(amount);
		ItemInputTypes inputType = getInputType();
		inputValidator.setContext(inputType);
		decimalFilter = createDecimalFilter(amount);
		decimalFilter.setContext(inputType);
		amountFilter = createAmountFilter(amount);
		amountFilter.setContext(inputType);

		// The group holds the not-empty check, then the minimum filter, then the maximum filter.
		// Only the group is registered with the engine, so enabling or disabling it covers all
		// three.
		validatorGroup = new ValidatorGroup<>(inputValidator);
		validatorGroup.add(decimalFilter);
		validatorGroup.add(amountFilter);
		configureValidators(validatorGroup, amount);
		formContext.getEngine().addValidator(amount, validatorGroup);

		// An empty or null HINT falls back to the info text.
		inputHolder.setHint(TextUtils.isEmpty(hint) ? infoText : hint);
		amount.getInputView().setContentDescription(field.getId());
		return amount;
	}

	public void configureValidators(ValidatorGroup<BigDecimal> validatorGroup, INPUT_TYPE input) {

	}

	public abstract InputHolder<INPUT_TYPE> createInputHolder();

	public abstract MinDecimalValidator createDecimalFilter(INPUT_TYPE amount);

	public abstract MaxDecimalValidator createAmountFilter(INPUT_TYPE amount);

	public abstract ItemInputTypes getInputType();

	public abstract void hideDetails(INPUT_TYPE amount);

	public boolean hasMaxLimit() {
		// NumberItem and its subclasses report no maximum limit, so applyMaxLimit leaves their
		// holder untouched.
		return !(this instanceof NumberItem);
	}

	@Nullable
	public BigDecimal getMaxValue() {
		return maxValue;
	}

	@Nullable
	@Override
	public BigDecimal getOptionalValue() {
		// The optional value is the bound minimum, which is null when DEC_MIN is absent.
		return minValue;
	}

	/**
	 * Gets the stored amount value.
	 * 
	 * @return stored value
	 */
	@Override
	public BigDecimal getValue() {
		return getStoredValue();
	}

	public boolean isValueAllowed() {
		return true;
	}

	@ItemPropertyChange(Property.MAX_VALUE)
	public void onMaxValueChanged(PropertyEvent ev, @Nullable BigDecimal value) {
		// The new maximum is pushed to the holder at once; a new minimum is only stored.
		maxValue = value;
		applyMaxLimit();
	}

	@ItemPropertyChange(Property.MIN_VALUE)
	public void onMinValueChanged(PropertyEvent ev, @Nullable BigDecimal value) {
		minValue = value;
	}

	/** Call this on input change. */
	public void onInputChanged(BigDecimal value) {
		updateValue(value);
	}

	/** Apply maximum amount limit on the input. */
	public final void applyMaxLimit() {
		if (hasMaxLimit()) {
			inputHolder.setMaxLimit(maxValue);
		}
	}

	@Override
	public Class<BigDecimal> getValueType() {
		return BigDecimal.class;
	}

	@Override
	public void initialize(FormField field, DynamicFormContext formContext) {
		// super binds the ItemField parameters first, so createInputHolder can already read bound
		// fields such as a subclass's decimal places.
		super.initialize(field, formContext);
		inputHolder = createInputHolder();
	}

	@Override
	public View buildView(ViewGroup parent) {
		return createInputView(parent);
	}

	@Override
	public void onAllowEmptyChanged(PropertyEvent ev, Boolean value) {
		// Allowing empty disables the whole group. validatorGroup is only set by createInputView, so
		// this needs the view to exist.
		validatorGroup.setEnabled(!Boolean.TRUE.equals(value));
	}

	@Override
	public List<String> getFieldIds() {
		// A new empty list is returned on every call, so this item reports no child fields.
		return new ArrayList<>();
	}
}
