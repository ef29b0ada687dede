/*
 * SpinnerAdapter that can be reloaded with labels and elements, give an item's text by position,
 * and find the position of a value.
 */
package app.forms.combo;

import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public interface TextSpinnerAdapter<ELEMENTS> extends SpinnerAdapter {
	void setItems(@NonNull List<String> labels, @NonNull ELEMENTS elements);

	String getItemText(int position);

	int indexOfValue(@NonNull String value);
}
