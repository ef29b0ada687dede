/*
 * Turns one debit card into a row of a card list. The constructor copies the card's fields, picks
 * the icon through resolveIcon and builds the labelled strings once. createTag and bindHolder then
 * fill the row layout from these values. Clicks, the context menu and filtering act on the stored
 * card. Unlike the credit card row, the icon does not depend on the card status, and the single
 * constructor always takes an icon name.
 */
package app.cards.list;

import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;
import app.util3.ResourceUtils;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.debitcard.DebitCard;
import com.dorrebex.android.modules.debitcard.DebitCardStatus;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.invest.R;

public class DebitCardListItem extends BaseListItem {

    public ControllerHost controller;
    public DebitCard card;
    public String cardName;
    public String accountId;
    public String cardNumber;
    public String ownerName;
    public String cardTypeDescription;
    public int iconResId;
    public String accountLabel;
    public String numberLabel;
    public String userLabel;

    public DebitCardListItem(ControllerHost controller, DebitCard card, String icon) {
        super(controller.getHost().getContext(), card);
        this.controller = controller;
        this.card = card;
        this.cardName = card.getCardName();
        this.accountId = card.getAccountID();
        this.cardNumber = card.getCardNumber();
        this.ownerName = card.getOwnerName();
        resolveIcon(card, icon);
        this.cardTypeDescription = card.getCardTypeDescription();

        this.accountLabel = DynamicListViews.formatLabeledText(ResourceUtils.getString3(R.string.DBTCARD_DETAILS_ACCOUNT_ITEM_LABEL), accountId);
        // The number label reuses the credit card number string resource.
        this.numberLabel = DynamicListViews.formatLabeledText(ResourceUtils.getString3(R.string.CREDIT_CARD_NUMBER), cardNumber);
        this.userLabel = DynamicListViews.formatLabeledText(ResourceUtils.getString3(R.string.DBTCARD_DETAILS_CARD_OWNER_ITEM_LABEL), ownerName);
    }

    // Falls back to the card's own icon, then to the default debit card icon
    public final void resolveIcon(DebitCard card, String icon) {
        // Being final, this cannot be overridden, so the constructor always runs exactly this
        // fallback.
        if (TextUtils.isEmpty(icon)) {
            icon = card.getCardIcon();
        }
        // Example: icon is null and the card icon is a non-empty name, so that name is resolved
        // through the context; if both are empty, the default attribute is used without any
        // lookup.
        if (!TextUtils.isEmpty(icon)) {
            iconResId = ResourceUtils.getAttrId(this.context, icon);
        } else {
            iconResId = R.attr.debitcardico;
        }
    }

    @Override
    public Object createTag() {
        return new DebitCardHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_debit_card_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        DebitCardMenus.populateContextMenu(menu, controller, card);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same decision order as the credit card row: an inactive card without ACTIVATE permission
        // falls through to the history check, and the caution message reuses the credit card list
        // text.
        if (card.getStatus() == DebitCardStatus.INACTIVE && card.isPermitted(Capability.ACTIVATE)) {
            DebitCardMenus.confirmActivation(card, controller.getHost());
        } else if (card.isPermitted(Capability.HISTORY)) {
            DebitCardMenus.openHistory(card, controller);
        } else {
            controller.getHost().getDialogs().showMessage(ResourceUtils.getString3(R.string.CAUTION), ResourceUtils.getString3(R.string.CRDTCARD_LIST_HISTORY_UNAVAILABLE));
        }
    }

    @Override
    public void bindHolder(Object tag) {

        DebitCardHolder holder = (DebitCardHolder) tag;
        AmountViewUtils.setIconAttr(holder.imageView, iconResId, context);
        AmountViewUtils.setTextOrHide(holder.nameView, cardName);

        // Visibility is set in both branches from accountId itself, so an empty id hides the line
        // even though its label was still built.
        if (!TextUtils.isEmpty(accountId)) {
            AmountViewUtils.setTextOrHide(holder.linkedAccountView, accountLabel);
            holder.linkedAccountView.setVisibility(View.VISIBLE);
        } else {
            holder.linkedAccountView.setVisibility(View.GONE);
        }

        AmountViewUtils.setTextOrHide(holder.numberView, numberLabel);

        // The owner line is shown only for a non-empty owner name, by the same pattern as the
        // account line.
        if (!TextUtils.isEmpty(ownerName)) {
            AmountViewUtils.setTextOrHide(holder.userView, userLabel);
            holder.userView.setVisibility(View.VISIBLE);
        } else {
            holder.userView.setVisibility(View.GONE);
        }

        AmountViewUtils.setTextOrHide(holder.statusView, cardTypeDescription);
    }

    @Override
    public boolean matchesFilter(String filter) {
        // The formatted labels are not searched, only the five raw fields.
        return matchesAny(filter, cardName, accountId, cardNumber, ownerName, cardTypeDescription);
    }

    /**
     * Inner, non-static class that reads the enclosing item's itemView, so it can only be built
     * through an item; bindHolder casts the tag back to it.
     */
    public class DebitCardHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView linkedAccountView;
        public TextView numberView;
        public TextView userView;
        public TextView statusView;

        public DebitCardHolder() {
            imageView = (ImageView) itemView.findViewById(R.id.debit_card_list_item_image);
            nameView = (TextView) itemView.findViewById(R.id.debit_card_list_item_name);
            linkedAccountView = (TextView) itemView.findViewById(R.id.debit_card_list_item_linked_account);
            numberView = (TextView) itemView.findViewById(R.id.debit_card_list_item_number);
            userView = (TextView) itemView.findViewById(R.id.debit_card_list_item_user);
            statusView = (TextView) itemView.findViewById(R.id.debit_card_list_item_status);
        }

    }
}
