/*
 * Array adapter of key-value pairs. Its load, text lookup and position lookup all go through
 * AdapterUtils, using an identity mapping where one is needed.
 */
package app.forms.combo;

import app.format.AdapterUtils;
import app.functions.Identity;
import app.ui.forms.KeyValuePair;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;

public class SpinnerItemAdapter extends ArrayAdapter<KeyValuePair<String>> implements TextSpinnerAdapter<Collection<KeyValuePair<String>>> {
	public SpinnerItemAdapter(Context context, int layoutResId) {
		super(context, layoutResId);
	}

	@Override
	public void setItems(@NonNull List<String> labels, @NonNull Collection<KeyValuePair<String>> entries) {
		// The labels and entries are passed together, in the same order.
		AdapterUtils.reloadItems(this, labels, entries, Identity.identity());
	}

	@Override
	public String getItemText(int position) {
		return AdapterUtils.keyAt(this, position, Identity.identity());
	}

	@Override
	public int indexOfValue(@NonNull String value) {
		// The position comes from AdapterUtils.indexOfAdapterItem, and ComboControl passes it
		// straight to the view.
		return AdapterUtils.indexOfAdapterItem(this, value);
	}
}
