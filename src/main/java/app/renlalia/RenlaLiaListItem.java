/*
 * Adapts one RenlaLia to a list row. resolveLayoutResource names the row layout, createTag builds
 * a ViewHolder that looks up six child views, and bindHolder fills them. Each text line is built
 * as a resource label, the ": " separator and the item's value. A tap opens details only when the
 * DETAILS capability is permitted, and a long press builds the context menu through
 * RenlaLiaActions.
 */
package app.renlalia;

import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.renlalia.RenlaLia;

import eu.pelravex.mobilebanking.invest.R;

/**
 * One list row. It binds name, phone number, operator, frequency and linked account, and routes
 * taps and long presses to RenlaLiaActions.
 */
public class RenlaLiaListItem extends BaseListItem {


    public RenlaLia topUp;

    public BaseListController controller;

    /**
     * The controller also supplies the context for the base row; both it and the RenlaLia are kept
     * for the click and menu handlers.
     */
    public RenlaLiaListItem(BaseListController controller, RenlaLia prepaid) {
        super(controller.getContext(), prepaid);
        this.controller = controller;
        this.topUp = prepaid;
    }

    @Override
    public Object createTag() {
        // ViewHolder is an inner class whose field initialisers read itemView, so itemView must
        // already be set when createTag runs, or findViewById throws NullPointerException.
        return new RenlaLiaListItem.ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_cyclic_prepaid_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        RenlaLiaActions.populateContextMenu(menu, controller, topUp);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        // Without the DETAILS capability a tap is ignored, and no message is shown.
        if (topUp.isPermitted(Capability.DETAILS)) {
            RenlaLiaActions.openDetails(controller, topUp);
        }
    }

    @Override
    public void bindHolder(Object aHolder) {
        ViewHolder holder = (ViewHolder) aHolder;
        AmountViewUtils.setIconAttr(holder.image, R.attr.cycleprepico, context);
        AmountViewUtils.setTextOrHide(holder.name, topUp.getName());

        // StringBuilder.append writes a null value as the four letters null, so a missing phone
        // number shows as the label followed by null.
        StringBuilder phoneNumberText = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.CYCLIC_PREPAID_LIST_ITEM_PHONE_NUMBER_LABEL, phoneNumberText, ": ");
        AmountViewUtils.setTextOrHide(holder.phoneNumber,
                phoneNumberText.append(topUp.getPhoneNumber()).toString());

        StringBuilder operatorText = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.CYCLIC_PREPAID_LIST_ITEM_OPERATOR_LABEL, operatorText, ": ");
        AmountViewUtils.setTextOrHide(holder.operator,
                operatorText.append(topUp.getOperator()).toString());


        StringBuilder frequencyText = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.CYCLIC_PREPAID_LIST_ITEM_FREQ_LABEL, frequencyText, ": ");
        AmountViewUtils.setTextOrHide(holder.frequency,
                frequencyText.append(topUp.getFrequency()).toString());

        StringBuilder linkedAccountText = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.CYCLIC_PREPAID_LIST_LINKED_ACCOUNT, linkedAccountText, ": ");
        AmountViewUtils.setTextOrHide(holder.linkedAccount,
                linkedAccountText.append(topUp.getLinkedAccount()).toString());
    }

    @Override
    public boolean matchesFilter(String anAfterChange) {
        // Every row matches any filter text, so filtering never hides a RenlaLia.
        return true;
    }

    /**
     * Non-static inner class: its lookups use the enclosing item's itemView at construction, so
     * each holder belongs to the row view it was built for.
     */
    public class ViewHolder {

        private ImageView image = (ImageView) itemView
                .findViewById(R.id.cyclic_transfer_list_item_image);

        private TextView name = (TextView) itemView
                .findViewById(R.id.cyclic_transfers_list_item_name);

        private TextView phoneNumber = (TextView) itemView
                .findViewById(R.id.cyclic_transfers_list_item_phone_number);

        private TextView operator = (TextView) itemView
                .findViewById(R.id.cyclic_transfers_list_item_operator);

        private TextView frequency = (TextView) itemView
                .findViewById(R.id.cyclic_transfers_list_item_frequency);

        /**
         * findViewById returns null when the layout lacks an id, and casting null succeeds, so a
         * mismatched id shows up only when bindHolder uses that view.
         */
        private TextView linkedAccount = (TextView) itemView.findViewById(R.id.cyclic_transfer_list_item_linked_account);

    }
}
