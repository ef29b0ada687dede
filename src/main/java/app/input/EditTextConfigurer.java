/*
 * Applies input settings, such as input types or filters, to an EditText.
 */
package app.input;

import android.widget.EditText;

public interface EditTextConfigurer {

	void configure(EditText et);

}
