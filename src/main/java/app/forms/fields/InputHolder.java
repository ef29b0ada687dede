package app.forms.fields;

import android.view.LabeledInput;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

/**
 * Holder for input (or group of inputs). Presents a value through {@link ValueListener}.
 * 
 * @param <INPUT_TYPE> {@link LabeledInput} type.
 */
public interface InputHolder<INPUT_TYPE extends LabeledInput<?, BigDecimal>> {

	/**
	 * Create the input.
	 * 
	 * @param parent input parent view.
	 * @return created input.
	 */
	INPUT_TYPE createInput(ViewGroup parent);

	/**
	 * May receive null, because AmountItem2 passes DEC_MAX unchanged.
	 */
	void setMaxLimit(@Nullable BigDecimal maxValue);

	void addValueListener(ValueListener listener);

	/**
	 * Set input hint. Input may be composite, hint should be placed in relevant subviews.
	 * 
	 * @param text hint text
	 */
	void setHint(@Nullable String text);

	/**
	 * Called when value of item changes.
	 */
	public interface ValueListener {
		/**
		 * newValue may be null.
		 */
		void onValueChanged(@Nullable BigDecimal newValue);
	}
}
