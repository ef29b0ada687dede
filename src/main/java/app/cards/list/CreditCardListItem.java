/*
 * Turns one credit card into a row of a card list. The constructors copy the card's fields and
 * build the labelled strings once. createTag and bindHolder then put these values into the views
 * of the row layout. Clicks, the context menu and filtering all act on the same stored card. The
 * icon follows the card status unless a non-empty icon name overrides it. Fields are filled only
 * at construction, so a later change to the card shows only in a newly built item.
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
import com.dorrebex.android.modules.creditcard.CardStatus;
import com.dorrebex.android.modules.creditcard.CreditCard;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.invest.R;

public class CreditCardListItem extends BaseListItem {

    public ControllerHost controller;
    public CreditCard card;
    public String cardName;
    public String accountId;
    public String cardNumber;
    public String ownerName;
    public String cardTypeDescription;
    public int iconResId;
    public String accountLabel;
    public String numberLabel;
    public String userLabel;

    /**
     * Delegates to the two-argument constructor first, so the status-based icon is set and then
     * replaced only when icon is non-empty; an inactive card passed with an empty icon keeps the
     * inactive icon attribute.
     */
    public CreditCardListItem(ControllerHost controller, CreditCard card, String icon) {
        this(controller, card);
        if (!TextUtils.isEmpty(icon)) {
            this.iconResId = ResourceUtils.getAttrId(controller.getHost().getContext(), icon);
        }
    }

    public CreditCardListItem(ControllerHost controller, CreditCard card) {
        super(controller.getHost().getContext(), card);
        this.controller = controller;
        this.card = card;
        this.cardName = card.getName();
        this.accountId = card.getAccountID();
        this.cardNumber = card.getNumber();
        this.ownerName = card.getOwnerName();
        // Every status other than ACTIVE, not just INACTIVE, gets the inactive icon.
        if (card.getStatus() == CardStatus.ACTIVE) {
            this.iconResId = R.attr.creditcardico;
        } else {
            this.iconResId = R.attr.inactivecreditcardico;
        }
        this.cardTypeDescription = card.getCardTypeDescription();

        // The labels are built here even when their value is empty; bindHolder decides visibility
        // from the raw value, not from the label.
        this.accountLabel = DynamicListViews.formatLabeledText(ResourceUtils.getString3(R.string.CRDTCARD_DETAILS_ACC_FULL_NUMBER_ITEM_LABEL), accountId);
        this.numberLabel = DynamicListViews.formatLabeledText(ResourceUtils.getString3(R.string.CREDIT_CARD_NUMBER), cardNumber);
        this.userLabel = DynamicListViews.formatLabeledText(ResourceUtils.getString3(R.string.CREDIT_CARD_USER), ownerName);
    }

    @Override
    public Object createTag() {
        return new CreditCardHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_credit_card_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        CreditCardMenus.populateContextMenu(menu, controller, card);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An inactive card that fails the first permission check falls through to the history
        // check, so it can still open history; the caution message appears only when history is
        // not permitted either.
        if (card.getStatus() == CardStatus.INACTIVE && card.isPermitted(3)) {
            CreditCardMenus.confirmActivation(card, controller.getHost());
        } else if (card.isPermitted(Capability.HISTORY)) {
            CreditCardMenus.openHistory(card, controller);
        } else {
            controller.getHost().getDialogs().showMessage(ResourceUtils.getString3(R.string.CAUTION), ResourceUtils.getString3(R.string.CRDTCARD_LIST_HISTORY_UNAVAILABLE));
        }
    }

    @Override
    public void bindHolder(Object tag) {

        CreditCardHolder holder = (CreditCardHolder) tag;
        AmountViewUtils.setIconAttr(holder.imageView, iconResId, context);
        AmountViewUtils.setTextOrHide(holder.nameView, cardName);

        // Both branches set visibility, so the account line never keeps a state left by an earlier
        // bind of the same holder.
        if (!TextUtils.isEmpty(accountId)) {
            AmountViewUtils.setTextOrHide(holder.linkedAccountView, accountLabel);
            holder.linkedAccountView.setVisibility(View.VISIBLE);
        } else {
            holder.linkedAccountView.setVisibility(View.GONE);
        }

        AmountViewUtils.setTextOrHide(holder.numberView, numberLabel);

        // The owner line follows the same rule as the account line: it is shown only for a
        // non-empty owner name.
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
        // Only the raw fields take part in filtering; the formatted labels and their label texts
        // are not matched.
        return matchesAny(filter, cardName, accountId, cardNumber, ownerName, cardTypeDescription);
    }

    /**
     * Non-static so it can reach the enclosing item's itemView; the view lookups run once per tag,
     * and bindHolder casts the tag back to this type.
     */
    public class CreditCardHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView linkedAccountView;
        public TextView numberView;
        public TextView userView;
        public TextView statusView;

        public CreditCardHolder() {
            imageView = (ImageView) itemView.findViewById(R.id.credit_card_list_item_image);
            nameView = (TextView) itemView.findViewById(R.id.credit_card_list_item_name);
            linkedAccountView = (TextView) itemView.findViewById(R.id.credit_card_list_item_linked_account);
            numberView = (TextView) itemView.findViewById(R.id.credit_card_list_item_number);
            userView = (TextView) itemView.findViewById(R.id.credit_card_list_item_user);
            statusView = (TextView) itemView.findViewById(R.id.credit_card_list_item_status);
        }

    }
}
