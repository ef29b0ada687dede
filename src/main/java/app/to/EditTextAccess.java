/*
 * Exposes the edit text inside a form item so callers can add watchers and filters and set its
 * text.
 */
package app.to;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

public interface EditTextAccess
{
	public void addTextWatcher(TextWatcher aTextWatcher);

	public void addFilter(InputFilter aFilter);

	public void setText(CharSequence mReceiverNumber);

	public EditText getEditText();
}
