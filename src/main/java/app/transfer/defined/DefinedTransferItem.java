/*
 * List row for one defined transfer. It copies the name and recipient account when built, picks an
 * icon attribute from the transfer type, binds these into a view holder and matches search text
 * against the same two strings. A long press builds the context menu through
 * DefinedTransferActions, and a tap opens the details window when permitted.
 */
package app.transfer.defined;

import app.listitem.BaseListItem;
import app.invest2.AmountViewUtils;
import app.dynamiclist.BaseListController;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.definedtransfer.DefinedTransfer;
import com.dorrebex.android.modules.definedtransfer.DefinedTransferType;

import eu.pelravex.mobilebanking.invest.R;

public class DefinedTransferItem extends BaseListItem {


    public BaseListController controller;
    public DefinedTransfer    transfer;

    /**
     * Default icon, kept when the transfer type is null.
     */
    public int    iconAttr           = R.attr.define_trans_icon;
    public String transferName;
    public String recipientAccountNumber;

    /**
     * Binding and filtering read the copied name and account, not the transfer, so the row shows
     * these values until a new item is built.
     */
    public DefinedTransferItem(BaseListController controller, DefinedTransfer transfer) {
        super(controller.getContext(), transfer);
        this.controller            = controller;
        this.transfer              = transfer;
        this.transferName          = transfer.getName();
        this.recipientAccountNumber = transfer.getRecipientAccountNumber();
        updateIcon();
    }

    /**
     * INTERNATIONAL_BENEFICIARY gets the foreign icon; LOCAL_BENEFICIARY and every other type get
     * the default; a null type leaves iconAttr unchanged.
     */
    public final void updateIcon() {
        DefinedTransferType transferType = transfer.getTransferType();
        if (transferType != null) {
            switch (transferType) {
            case INTERNATIONAL_BENEFICIARY:
                iconAttr = R.attr.define_foreign_trans_icon;
                break;
            case LOCAL_BENEFICIARY:
            default:
                iconAttr = R.attr.define_trans_icon;
            }
        }
    }

    @Override
    public Object createTag() {
        return new DefinedTransferViewHolder();
    }


    @Override
    public int resolveLayoutResource() {
        return R.layout.defined_transfer_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu aMenu, View aView, ContextMenu.ContextMenuInfo aMenuInfo) throws Exception {
        DefinedTransferActions.addContextMenuItems(aMenu, controller, transfer);
    }

    @Override
    public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId) throws Exception {
        // A tap does nothing when the transfer lacks the details capability.
        if (transfer.isPermitted(Capability.DETAILS.ordinal())) {
            DefinedTransferActions.openDetailsWindow(controller, transfer);
        }
    }

    @Override
    public void bindHolder(Object aHolder) {
        DefinedTransferViewHolder holder = (DefinedTransferViewHolder) aHolder;
        // The icon is given as a theme attribute, so it is resolved against this item's context
        // when bound.
        AmountViewUtils.setIconAttr(holder.imageView, iconAttr, context);
        AmountViewUtils.setTextOrHide(holder.firstLineView, this.transferName);
        AmountViewUtils.setTextOrHide(holder.secondLineView, this.recipientAccountNumber);
    }

    @Override
    public boolean matchesFilter(String aConstraint) {
        // Search looks only at the name and the recipient account number.
        return matchesAny(aConstraint, transferName, recipientAccountNumber);
    }

    public class DefinedTransferViewHolder {

        public ImageView imageView = (ImageView) itemView.findViewById(R.id.defined_transfer_image);
        public TextView  firstLineView = (TextView) itemView.findViewById(R.id.defined_transfer_text_first_line);
        public TextView  secondLineView = (TextView) itemView.findViewById(R.id.defined_transfer_text_second_line);

    }
}
