/*
 * List row for one defined prepaid entry. The constructor caches the name and a subtitle built
 * from operator and phone number, and bindHolder shows them while matchesFilter searches them. A
 * tap opens the execute window and a long press fills the context menu, both through
 * DefinedPrepaidActions. ViewHolder looks up the three row views from itemView when createTag
 * builds it.
 */
package app.sylavan;

import app.dynamiclist.BaseListController;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;

import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.definedprepaid.DefinedPrepaid;

import eu.pelravex.mobilebanking.invest.R;

public class DefinedPrepaidListItem extends BaseListItem {
    public BaseListController controller;
    public DefinedPrepaid definedPrepaid;
    public String name;
    public String subtitle;

    /**
     * Inner rather than static because its field initialisers read the outer item's itemView, so
     * itemView must be set before createTag is called.
     */
    public class ViewHolder {
        public ImageView icon = ((ImageView) DefinedPrepaidListItem.this.itemView.findViewById(R.id.defined_prepaid_list_item_img));
        public TextView middleLine = ((TextView) DefinedPrepaidListItem.this.itemView.findViewById(R.id.defined_prepaid_list_item_middleline));
        public TextView topLine = ((TextView) DefinedPrepaidListItem.this.itemView.findViewById(R.id.defined_prepaid_list_item_topline_left));

        public ViewHolder() {
        }
    }

    public DefinedPrepaidListItem(BaseListController controller, DefinedPrepaid definedPrepaid) {
        super(controller.getContext3(), definedPrepaid);
        this.controller = controller;
        this.definedPrepaid = definedPrepaid;
        // Name and subtitle are fixed here. Later changes to the DefinedPrepaid do not show until
        // a new item is built.
        this.name = definedPrepaid.getName();
        this.subtitle = buildSubtitle(definedPrepaid);
    }

    public final String buildSubtitle(DefinedPrepaid item) {
        StringBuilder subtitle = new StringBuilder();
        // Example: operator "Op" and number "555" give "Op 555". A number alone gives "555" with
        // no leading space, and neither gives an empty string.
        boolean doesOperatorExist = !TextUtils.isEmpty(item.getOperator());
        if (doesOperatorExist) {
            subtitle.append(item.getOperator());
        }
        if (!TextUtils.isEmpty(item.getPhoneNumber())) {
            if (doesOperatorExist) {
                subtitle.append(" ");
            }
            subtitle.append(item.getPhoneNumber());
        }
        return subtitle.toString();
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_defined_prepaid_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        DefinedPrepaidActions.populateContextMenu(menu, this.controller, this.definedPrepaid);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        DefinedPrepaidActions.launchExecuteWindow(this.controller, this.definedPrepaid);
    }

    @Override
    public void bindHolder(Object holder) {
        ViewHolder distributeViewHolder = (ViewHolder) holder;
        AmountViewUtils.setIconAttr(distributeViewHolder.icon, R.attr.preppredico, this.context);
        AmountViewUtils.setTextOrHide(distributeViewHolder.topLine, this.name);
        AmountViewUtils.setTextOrHide(distributeViewHolder.middleLine, this.subtitle);
    }

    @Override
    public boolean matchesFilter(String searchText) {
        // Filtering uses the same cached name and subtitle as the display, so a search can match
        // operator or phone number text.
        return matchesAny(searchText, this.name, this.subtitle);
    }
}
