/*
 * Presents one AdditionalAction as a list row. The base item inflates the row layout, createTag
 * makes a holder that finds the icon, title and description views, and bindHolder fills them from
 * the action. A tap maps the action with ActionMapper and dispatches it through a new
 * DynamicMenuActionHandler against the owning FilterableListFragment. Filtering keeps every row,
 * whatever the constraint.
 */
package app.invest2;

import app.dynamiclist.FilterableListFragment;
import app.listitem.BaseListItem;
import app.mapping.ActionMapper;
import app.dynamicmenu.DynamicMenuActionHandler;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import eu.pelravex.mobilebanking.invest.R;

public class AdditionalActionAdapter extends BaseListItem {
	public FilterableListFragment controller;
	
	public AdditionalAction additionalAction;
	
	public AdditionalActionAdapter(FilterableListFragment controller, AdditionalAction additionalAction) {
		super(controller.getHost().getContext(), additionalAction);
		this.controller = controller;
		this.additionalAction = additionalAction;
	}

    @Override
    public Object createTag() {
        return new ItemViewHolder();
    }
	
	@Override
	public int resolveLayoutResource() {
		return R.layout.additional_action_list_item;
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        // Each tap builds its own handler, so nothing carries over from one tap to the next.
        new DynamicMenuActionHandler().dispatchAction(ActionMapper.map(additionalAction), controller);
    }

    @Override
    public void bindHolder(Object holder) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        AmountViewUtils.setIconWithFallback(viewHolder.iconView, additionalAction.getIconID(),
                R.attr.ic_additional_list_item, context);
        // An empty label or description hides its TextView instead of leaving a blank line in the
        // row.
        AmountViewUtils.setTextOrHide(viewHolder.titleView, additionalAction.getActionLabel());
        AmountViewUtils.setTextOrHide(viewHolder.descriptionView, additionalAction.getDescription());
    }

    @Override
    public boolean matchesFilter(String aConstraint) {
        return true;
    }

    public class ItemViewHolder {
        /**
         * These initializers run when the holder is constructed and read the enclosing item's
         * itemView, so the row view must already exist when createTag is called.
         */
        public ImageView iconView = (ImageView) itemView.findViewById(R.id.additional_action_image);
        public TextView titleView = (TextView) itemView.findViewById(R.id.additional_action_text);
        public TextView descriptionView = (TextView) itemView.findViewById(R.id.additional_action_description);
    }
}
