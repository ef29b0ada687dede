/*
 * Bottom action bar view that inflates a fixed layout into itself and appends one item view per
 * addItem call to an inner container. Each item shows an icon resolved from a theme attribute and
 * a text, gets the caller's click listener, and carries its menu id as the view tag.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.util3.ResourceUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

public class eActionBarBottom
extends LinearLayout {
	public LayoutInflater inflater;
	public LinearLayout actionBarContainer;
	public View itemContainer;
	public Context context;

	public eActionBarBottom(Context aContext, AttributeSet aAttrs) {
		super(aContext, aAttrs);
		this.context = aContext;
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		this.inflater = (LayoutInflater)aContext.getSystemService("layout_inflater");
		this.itemContainer = this.inflater.inflate(R.layout.pelravex_action_bar_bottom, null);
		this.addView(this.itemContainer);
		this.actionBarContainer = (LinearLayout)this.itemContainer.findViewById(R.id.layout_action_bar_bottom);
	}

	public void addItem(int aImageArttrId, View.OnClickListener aOnClickListener, String aTextKey, int aMenuId) {
		this.inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
		View view = this.inflater.inflate(R.layout.pelravex_action_bar_bottom_item, null);
		ImageView imageView = (ImageView)view.findViewById(R.id.action_bar_bottom_item_imageview);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Every item gets weight 1, so the items share the container's space equally.
		layoutParams.weight = 1.0f;
		// The menu id stored as the tag lets the shared click listener tell items apart through
		// getTag.
		view.setTag(aMenuId);
		view.setLayoutParams(layoutParams);
		// The attribute is resolved to a drawable resource through this view's context theme.
		imageView.setImageResource(ResourceUtils.getResourceIdFromAttr(this.context, aImageArttrId));
		view.setOnClickListener(aOnClickListener);
		((TextView)view.findViewById(R.id.action_bar_bottom_item_textview)).setText(aTextKey);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// The container's parameters are reset on every added item.
		layoutParams.gravity = Gravity.CENTER;
		this.actionBarContainer.setLayoutParams(layoutParams);
		this.actionBarContainer.addView(view);
	}
}
