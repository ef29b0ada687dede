/*
 * List row for one submenu entry of the transfers menu. The constructor copies the entry's name
 * and description and resolves its icon tint once. bindHolder fills the views found by the
 * ViewHolder through setTextOrHide, and matchesFilter searches the name and description. A click
 * wraps the entry as a MenuEntry and passes it, along with a visitor over the host fragment and
 * that fragment's action provider, to the injected MenuActionHandler.
 */
package app.transfer.menu;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.action.visitor.DynamicActionVisitor;
import app.action.ActionProvider2;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.menu.MenuActionHandler;
import app.menu7.MenuEntry;
import app.util3.ResourceUtils;

import com.dorrebex.android.modules.submenu.SubMenu;

import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class TransferMenuListItem extends BaseListItem {
    /**
     * Filled by the generated members injector rather than the constructor, so it must be injected
     * before a click is handled.
     */
    @Inject
    public MenuActionHandler actionManager;

    public final String name;
    public final String description;
    public TransferMenuController controller;
    public SubMenu menuItem;
    public int iconTint;

    public TransferMenuListItem(TransferMenuController controller, SubMenu dynamicMenuItem) {
        super(controller.getContext(), dynamicMenuItem);
        this.controller = controller;
        menuItem = dynamicMenuItem;
        name = dynamicMenuItem.getName();
        description = dynamicMenuItem.getDescription();
        // The tint is computed once here from the entry's icon id and reused on every bind.
        iconTint = ResourceUtils.getTintFromAttr(context, dynamicMenuItem.getIconID());
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.dynamic_transfer_menu_list_item;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) throws Exception {
        // The controller's host must be a BaseFragment; any other host type throws
        // ClassCastException.
        BaseFragment fragment = (BaseFragment) this.controller.getHost();
        DynamicActionVisitor v = new DynamicActionVisitor(fragment);

        MenuEntry mi = MenuEntry.wrap(menuItem);
        ActionProvider2 ah = fragment.getWindowHelper().getActionProvider();
        actionManager.accept(v, mi, ah);
    }

    @Override
    public void bindHolder(Object holder) {
        ViewHolder currentHolder = (ViewHolder) holder;
        AmountViewUtils.setIconAttr(currentHolder.icon, iconTint, context);
        AmountViewUtils.setTextOrHide(currentHolder.nameView, name);
        AmountViewUtils.setTextOrHide(currentHolder.descriptionView, description);
    }

    /**
     * Inner (non-static) so it can reach the enclosing item's itemView. createTag makes one holder
     * per row, and bindHolder casts the tag back to it.
     */
    public class ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView descriptionView;

        public ViewHolder() {
            // Views are looked up once when the holder is created, not on each bind.
            icon = (ImageView) itemView.findViewById(R.id.transfer_icon);
            nameView = (TextView) itemView.findViewById(R.id.transfer_name);
            descriptionView = (TextView) itemView.findViewById(R.id.transfer_description);
        }
    }

    @Override
    public boolean matchesFilter(String filter) {
        return matchesAny(filter, name, description);
    }
}
