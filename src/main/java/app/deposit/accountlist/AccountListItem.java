/*
 * Represents one Account as a tappable row showing an icon, the name and an available-funds line,
 * all built once in the constructor. The item keeps the AccountListController that created it.
 * That controller supplies the context and launches the next window on a tap, passing the
 * account's object id. Only the name takes part in search filtering.
 */
package app.deposit.accountlist;

import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.util3.ResourceUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class AccountListItem extends BaseListItem {
    @Inject
    public MoneyFormatter moneyFormatter;

    public AccountListController controller;

    public String accountIcon;
    public String name;
    public String availableFunds;

    public Account account;
    
    public AccountListItem(AccountListController controller, Account object) {
        // The context comes from the controller, so the controller must already hold one when
        // fillItems creates the items.
        super(controller.getContext(), object);
        this.account = object; 
        this.controller = controller;
        name = object.getName();
        accountIcon = object.getAccountIco();
        // Means and currency are combined into Money for the formatter. With a resource text of
        // "Available" and a formatted sum of "1 250,00", the line reads "Available: 1 250,00".
        Money funds = new Money(object.getMeans(),object.getCurrency());
        availableFunds = ResourceUtils.getStringWithContext(context,
                eu.pelravex.mobilebanking.invest.R.string.ACC_LIST_AVAILABLE) + ": " + moneyFormatter.formatMoney(funds);
    }

    @Override
    public Object createTag() {
        return new AccountViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return eu.pelravex.mobilebanking.invest.R.layout.invest_new_deposit_account_listview_item;
    }

    @Override
    public boolean matchesFilter(String filterConstraint) {
        return matchesAny(filterConstraint, name);
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(39);
        // The launched window receives the account id under "PARAMETR", the same key
        // BravaToListController reads its id from.
        builder.putExtra("PARAMETR", account.getObjID());
        // The launch goes through the owning controller, not the item, so the controller that
        // built this row is the one that starts the window.
        controller.launchWindow(builder, 531);
    };

    @Override
    public void bindHolder(Object holder) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        AmountViewUtils.setIconWithFallback(viewHolder.iconView, accountIcon, R.attr.accico, context);
        AmountViewUtils.setTextOrHide(viewHolder.nameView, name);
        AmountViewUtils.setTextOrHide(viewHolder.availableFundsView, availableFunds);
    };

    public class AccountViewHolder {
        public ImageView iconView;
        public TextView nameView, availableFundsView;

        AccountViewHolder() {
            iconView = (ImageView)itemView.findViewById(eu.pelravex.mobilebanking.invest.R.id.new_deposit_account_icon);
            nameView = (TextView)itemView.findViewById(eu.pelravex.mobilebanking.invest.R.id.new_deposit_account_name);
            availableFundsView = (TextView)itemView.findViewById(eu.pelravex.mobilebanking.invest.R.id.new_deposit_account_available_funds);
        }
    }
}
