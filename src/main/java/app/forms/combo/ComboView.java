/*
 * Contract between a form item and its selection widget: build the view, supply options, set or
 * clear the selection, and receive the chosen key through ValueListener.
 */
package app.forms.combo;

import android.view.LabeledInput;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.forms.KeyValuePair;

import java.util.List;

public interface ComboView {
	interface ValueListener {
		void onValueSelected(@Nullable String key);
	}

	@NonNull LabeledInput createView(@NonNull ViewGroup parent);

	void setOptions(@NonNull List<KeyValuePair<String>> options);

	void setSelectedValue(@Nullable String key);

	void setListener(@NonNull ValueListener listener);
}
