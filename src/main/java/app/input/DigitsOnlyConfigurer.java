/*
 * Configures an EditText for the phone keypad and adds a filter that drops inserted text starting
 * with a non-digit.
 */
package app.input;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

import app.text.input.TextViewExtensionsKt;

public class DigitsOnlyConfigurer implements EditTextConfigurer {

	@Override
	public void configure(EditText et) {
		et.setRawInputType(InputType.TYPE_CLASS_PHONE);
		et.setInputType(InputType.TYPE_CLASS_PHONE);

		TextViewExtensionsKt.addFilter(et, new InputFilter() {

			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Only the first character of source is tested: pasting "1a" is kept whole and
				// "a1" is dropped; empty source, as in deletions, passes.
				if (source.length() > 0) {
					if (source.charAt(0) < '0' || source.charAt(0) > '9') {
						return "";
					}
				}
				return null;
			}
		});
	}

}
