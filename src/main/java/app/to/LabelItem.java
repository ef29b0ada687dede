/*
 * Shows a label and a value in one form row. It either binds views inside its own inflated layout
 * or wraps a `TextView` the caller already owns. The value setters take plain or spanned text; a
 * null value hides the value view but leaves the previous value in the field. `getText` reads the
 * view, so it always reflects what is displayed. Label visibility follows the label text: null or
 * empty text hides the label view.
 */
package app.to;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

public class LabelItem extends FormItem {

	public TextView valueView;
	public CharSequence value;

	public LabelItem(ActivityController aContext, String aLabelText, String aTextValue, int aItemId) {
		// The layout id comes from a static helper because an expression passed to `this(...)`
		// cannot use instance state.
		this(aContext, aLabelText, aTextValue, aItemId, getLayoutResId());
	}

	public LabelItem(ActivityController aContext, String aLabelText, CharSequence aTextValue, int aItemId, int resId) {
		super(aContext, aLabelText, aItemId, resId);
		value = aTextValue;
		label = aLabelText;
		bindViews();
	}

	private static int getLayoutResId() {
		// fails fast when the text settings are not available
		ConfigAccess.getConfigByClass(TextSettings.class).getClass();
		return R.layout.pelravex_item_label;
	}

	/**
	 * This constructor never calls `bindViews`, so `labelView` is not looked up here, and
	 * `valueView` is the caller's view, which need not sit inside this item's layout.
	 */
	public LabelItem(ActivityController aContext, String aLabelText, int aItemId, TextView aTextView, int resId) {
		super(aContext, aLabelText, aItemId, resId);
		// The value is captured once, so later edits made directly on the wrapped view do not
		// update `value`, although `getText` still sees them.
		value = aTextView.getText();
		valueView = aTextView;
		label = aLabelText;
	}

	@Override
	public String getText() {
		return valueView.getText().toString();
	}

	@Override
	public Object getValue() {
		return getText();
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void setEnabled(boolean enabled) {

	}

	@Override
	public void setLabel(String aLabel) {
		label = aLabel;
		// `labelView` is null until `bindViews` runs, and the wrapping constructor never binds it;
		// in that case the label is only stored.
		if (labelView != null) {
			labelView.setText(aLabel);
			if (TextUtils.isEmpty(label)) {
				labelView.setVisibility(View.GONE);
			} else {
				labelView.setVisibility(View.VISIBLE);
			}
		}
	}

	public void setValue(CharSequence aValue) {

		// On null the field keeps its old value, and `getText` still returns the hidden view's old
		// text.
		if (aValue == null) {
			valueView.setVisibility(View.GONE);
		} else {
			value = aValue;
			valueView.setVisibility(View.VISIBLE);
			valueView.setText(value);
		}
		valueView.postInvalidate();
	}

	public void bindViews() {
		// This id differs from the one `DoubleColumnLabelItem` uses for its label, so a custom
		// layout must match this class's ids.
		labelView = (TextView) view.findViewById(R.id.item_text_text_view);
		setLabel(label);

		valueView = (TextView) view.findViewById(R.id.pelravex_item_label_text);

		if (value == null) {
			valueView.setVisibility(View.GONE);
		} else {
			valueView.setVisibility(View.VISIBLE);
			valueView.setText(value);
		}
	}

	public TextView getLabelView2() {
		return labelView;
	}

	public TextView getValueView() {
		return valueView;
	}

	@Override
	public void refresh() {
		valueView.requestFocus();
	}

	public void setOnClickListener(View.OnClickListener aOnClickListener) {
		// The listener goes on the value view only, so taps on the label or the rest of the row do
		// not trigger it.
		valueView.setOnClickListener(aOnClickListener);
	}

	public void setSpannedValue(SpannableString aValue) {

		if (aValue == null) {
			valueView.setVisibility(View.GONE);
		} else {
			value = aValue;
			valueView.setVisibility(View.VISIBLE);
			valueView.setText(value);
		}
		valueView.postInvalidate();
	}

	public void setIconResource(int aImageResId) {
		// `indicatorIcon` comes from `FormItem`; setting an icon also makes it visible, and
		// nothing here hides it again.
		indicatorIcon.setImageResource(aImageResId);
		indicatorIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void reset() {
	}

	@Override
	public eFormItemType getFormItemType() {
		return eFormItemType.FormItem_Label;
	}

}
