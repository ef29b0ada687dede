/*
 * Creates a SpinnerItemAdapter for each view. The adapter draws items with the layout given at
 * construction and draws its dropdown rows with a fixed layout.
 */
package app.forms.combo;

import android.content.Context;

import com.dorrebex.android.welnono.R;

import java.util.Collection;

import app.ui.forms.KeyValuePair;

public class LayoutAdapterFactory implements ComboControl.AdapterFactory {
	public int layoutResId;

	public LayoutAdapterFactory(int layoutResId) {
		this.layoutResId = layoutResId;
	}

	@Override
	public TextSpinnerAdapter<Collection<KeyValuePair<String>>> createAdapter(Context context) {
		final SpinnerItemAdapter adapter = new SpinnerItemAdapter(context, layoutResId);
		adapter.setDropDownViewResource(R.layout.spinner_item_dropdown_view);
		return adapter;
	}
}
