/*
 * Binds one AdditionalAction to a list row: resolveLayoutResource supplies the row layout, and
 * updateViews fills the inflated itemView with the action's icon, label and description.
 */
package app.dynamiclist;

import android.content.Context;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;

import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;

import eu.pelravex.mobilebanking.R;

public class AdditionalActionItem extends BaseListItem {

    public AdditionalAction action;

    public AdditionalActionItem(Context context, AdditionalAction action) {
        super(context, action);
        this.action = action;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.additional_action_list_item;
    }

    @Override
    public void updateViews() {
        // serviceBinding and itemView are inherited from BaseListItem; the icon is looked up by
        // the action's icon id, with -1 passed as the default argument.
        serviceBinding.setIconByNameWithDefault(action.getIconID(), -1, itemView, R.id.additional_action_image);
        DynamicListViews.setViewText(itemView, R.id.additional_action_text, action.getActionLabel());
        DynamicListViews.setViewText(itemView, R.id.additional_action_description, action.getDescription());
    }

    /**
     * Accepts every filter string, so this row stays in the list whatever filter text is applied.
     */
    @Override
    public boolean matchesFilter(String s) {
        return true;
    }
}
