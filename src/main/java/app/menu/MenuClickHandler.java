/*
 * Handles a click on a dynamic menu item. A null item is ignored, an item with the MENU_ITEM_CLICK
 * capability runs its action type with the visitor, and any other item shows a caution dialog on
 * the fragment.
 */
package app.menu;

import app.action.ActionProvider;
import app.action.visitor.ActionVisitor;
import app.menu6.DynamicMenuItem;
import app.util3.ResourceUtils;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.mobilebanking.R;

public class MenuClickHandler implements MenuActionHandler<ActionVisitor<DynamicMenuItem>, DynamicMenuItem, ActionProvider> {
    public BaseFragment fragment;

    public MenuClickHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ActionVisitor<DynamicMenuItem> vzitor, DynamicMenuItem item, ActionProvider actionProvider) throws Exception {
        if (item == null) {
            return;
        }
        if (item.isAvailableFor(Capability.MENU_ITEM_CLICK)) {
            item.getActionType().execute(vzitor, item);
            return;
        }
        // Reached only when the item lacks the click capability. No path uses the action provider.
        this.fragment.getDialogs().showMessage(ResourceUtils.getString3(R.string.CAUTION), ResourceUtils.getString3(R.string.MAIN_VIEW_MSG_MENU_NO_CLICK));
    }
}
