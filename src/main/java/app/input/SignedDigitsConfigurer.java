/*
 * Applies the parent's digit-only setup, then adds a CardNumberTextWatcher to the same field.
 */
package app.input;

import app.format.CardNumberTextWatcher;

import android.widget.EditText;

public class SignedDigitsConfigurer extends DigitsOnlyConfigurer {

	@Override
	public void configure(EditText et) {
		super.configure(et);

		et.addTextChangedListener(new CardNumberTextWatcher());
	}

}
