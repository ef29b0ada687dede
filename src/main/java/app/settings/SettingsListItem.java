/*
 * Adapts a SettingsItem to a single-line list row. The row shows and filters on the item's name,
 * and a tap runs the item's execute with the owning controller.
 */
package app.settings;

import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import eu.pelravex.mobilebanking.invest.R;

public class SettingsListItem extends BaseListItem {

	public SettingsItem item;
	public String name;

	public InvestSettingsListController controller;

	public SettingsListItem(InvestSettingsListController controller, SettingsItem item_) {
		super(controller.getController(), item_);
		this.controller = controller;
		this.item = item_;
		// The name is read once here, so the row keeps it until the list is rebuilt, as
		// reloadItems does.
		this.name = item.name();
	}

	public class SettingsItemHolder {
		public TextView text;

		public SettingsItemHolder() {
			// Looked up once per holder in the inherited itemView, then reused by bindHolder.
			this.text = (TextView) itemView.findViewById(R.id.single_line_icon_text_list_item_text);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId) throws Exception {
		// The controller is passed so the entry can act on the list, for example through its
		// public reloadItems.
		item.execute(controller);
	}

	@Override
	public boolean matchesFilter(String aConstraint) {
		return matchesAny(aConstraint, this.name);
	}

	@Override
	public int resolveLayoutResource() {
		return R.layout.pelravex_single_line_icon_text_list_item;
	}

	@Override
	public Object createTag() {
		return new SettingsItemHolder();
	}

	@Override
	public void bindHolder(Object aHolder) {
		SettingsItemHolder holder = (SettingsItemHolder) aHolder;
		AmountViewUtils.setTextOrHide(holder.text, this.name);
	}
}
