/*
 * Shows one clickable text row, with an optional icon image. The link text is also passed to the
 * superclass as the label. `getText` and `getValue` return the text given at construction, not the
 * view's current text, so `setText` changes only what is displayed. Click handling is attached to
 * the text view through `setOnClickListener`.
 */
package app.to;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

public class LinkItem extends FormItem {

	public TextView linkView;
	public String linkText;

	public LinkItem(ActivityController aActivity, String aLinkText, int aItemId) {
		// The static helper supplies the layout id because `this(...)` arguments cannot touch
		// instance state.
		this(aActivity, aLinkText, aItemId, getLayoutResId());
	}

	public LinkItem(ActivityController aActivity, String aLinkText, int aItemId, int aLayoutResId) {
		super(aActivity, aLinkText, aItemId, aLayoutResId);
		linkText = aLinkText;
		bindViews();
	}

	private void bindViews() {
		linkView = (TextView) view.findViewById(R.id.pelravex_linkitem_label_text);

		// With null text the link view is hidden rather than showing an empty line.
		if (linkText == null) {
			linkView.setVisibility(View.GONE);
		} else {
			linkView.setVisibility(View.VISIBLE);
			linkView.setText(linkText);
		}
	}

	private static int getLayoutResId() {
		// fails fast when the text settings are not available
		ConfigAccess.getConfigByClass(TextSettings.class).getClass();
		return R.layout.pelravex_item_link;
	}

	@Override
	public String getText() {
		return linkText;
	}

	@Override
	public Object getValue() {
		return linkText;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	/**
	 * `linkText` is not updated here, so `getText` and `getValue` keep returning the constructor
	 * text.
	 */
	public void setText(CharSequence text) {
		linkView.setText(text);
	}

	@Override
	public void setEnabled(boolean aEnable) {
	}

	public TextView getLinkView() {
		return linkView;
	}

	public void setIconResource(int iconResId) {
		// The image view is looked up on every call, and this method only sets the image; it does
		// not change the view's visibility.
		ImageView icon = (ImageView) getView().findViewById(R.id.link_item_image);
		icon.setImageResource(iconResId);
	}

	@Override
	public void refresh() {
	}

	public void setOnClickListener(View.OnClickListener listner) {
		linkView.setOnClickListener(listner);
	}

	@Override
	public void reset() {
	}

	@Override
	public eFormItemType getFormItemType() {
		return eFormItemType.FormItem_TextLink;
	}

}
