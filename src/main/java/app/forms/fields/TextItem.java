/*
 * Base for string-valued input items. The value is read from the stored VALUE property, the
 * reported type is String, and each call to getFieldIds returns a new empty list, so no child
 * fields are reported.
 */
package app.forms.fields;

import android.view.LabeledInput;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class TextItem<INPUT_TYPE extends LabeledInput<?, ? extends CharSequence>> extends InputItem<String, INPUT_TYPE> {

	@Override
	@Nullable
	public String getValue() {
		return getStoredValue();
	}

	@Override
	@NonNull
	public Class<String> getValueType() {
		return String.class;
	}

	@Override
	public List<String> getFieldIds() {
		return new ArrayList<>();
	}
}
