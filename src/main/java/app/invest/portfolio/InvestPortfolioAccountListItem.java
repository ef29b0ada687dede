/*
 * Represents one account row in the portfolio list. bindHolder picks the icon and two amount lines
 * by account type: investment accounts show funds available for order (the account's means) and
 * funds available for withdrawal, while other types show the balance and the available means.
 * bindHolder also stores the formatted amounts that matchesFilter searches, so those fields are
 * only filled once the row has been bound. A tap opens details for investment accounts and history
 * for the rest, and the context menu is built by AccountContextMenus.
 */
package app.invest.portfolio;

import app.account.AccountContextMenus;
import app.cache.PackageCache;
import app.dynamiclist.FilterableListFragment;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.listitem.DynamicListViews;
import app.parcel.CurrencyCode;
import app.util3.ResourceUtils;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.account.AccountType;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class InvestPortfolioAccountListItem extends BaseListItem implements HasDivider {

    @Inject public MoneyFormatter moneyFormatter;
    @Inject public PackageCache cacheManager;

    public FilterableListFragment controller;
    /**
     * Defaults to true; only the four-argument constructor can hide the icon.
     */
    public boolean showIcon = true;
    public Account account;
    public String accountName;

    public String formattedBalance;
    public String formattedAvailable;
    public String iconName;

    /**
     * Stays null with the three-argument constructor; getDivider then returns null and bindHolder
     * skips the divider.
     */
    public DividerVisibility divider;

    public InvestPortfolioAccountListItem(FilterableListFragment controller, Account account, String iconName) {
        super(controller.getController(), account);
        this.account = account;
        this.iconName = iconName;
        this.controller = controller;

        this.accountName = account.getName();
    }

    public InvestPortfolioAccountListItem(FilterableListFragment controller, Account account, String iconName, boolean showIcon) {
        this(controller, account, iconName);
        // Only this constructor creates a divider, tied to the portfolio bottom divider view.
        this.divider = new DividerVisibility(R.id.portfolio_bottom_divider);
        this.showIcon = showIcon;
    }


    @Override
    public DividerVisibility getDivider() {
        return divider;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.portfolio_account_listview_item;
    }

    @Override
    public Object createTag() {
        return new Holder();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        // Passes the injected cache along, so cacheManager must be injected before the menu opens.
        AccountContextMenus.populateContextMenu(menu, controller, account, cacheManager);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        // Every type other than INVESTMENT opens history instead of details.
        if (account.getType() == AccountType.INVESTMENT) {
            AccountContextMenus.openDetails(account, controller);
        } else {
            AccountContextMenus.openHistory(account, controller);
        }
    }

    @Override
    public void bindHolder(Object wrapper) {
        // views are looked up again instead of using the passed holder
        Holder holder = new Holder();

        final AccountType accountType = account.getType();

        AmountViewUtils.setTextOrHide(holder.nameView, accountName);

        final CurrencyCode currency = account.getCurrency();
        // means does double duty: for investment accounts it is the available-for-order figure,
        // otherwise the available figure.
        final Money means = new Money(account.getMeans(), currency);
        String headerText;
        String availableFundsText;
        // Any type other than INVESTMENT takes the default branch; a null type throws
        // NullPointerException here, as any switch on an enum does.
        switch (accountType) {
            case INVESTMENT:
                // iconName is tried first and the theme attribute serves as fallback; investment
                // rows fall back to a different icon attribute than other rows.
                AmountViewUtils.setIconWithFallback(holder.icon, iconName, R.attr.invaccico, context);

                Money myMeans = means;
                // formattedBalance and formattedAvailable are fields, overwritten on each bind,
                // and are what matchesFilter searches.
                formattedBalance = moneyFormatter.formatMoney(myMeans);
                StringBuilder headerBuilder = new StringBuilder();
                StringBuilderUtils.appendResourceText(R.string.FUNDS_AVAILABLE_FOR_ORDER, headerBuilder, ": ");
                headerText = headerBuilder.append(formattedBalance).toString();

                // Withdrawal funds are shown in the account's currency, the same one used for
                // means.
                Money fundsAvailableForWithdrawal = new Money(account.getFundsAvailableForWithdrawal(), currency);
                formattedAvailable = moneyFormatter.formatMoney(fundsAvailableForWithdrawal);
                StringBuilder withdrawalBuilder = new StringBuilder();
                StringBuilderUtils.appendResourceText(R.string.FUNDS_AVAILABLE_FOR_WITHDRAWAL, withdrawalBuilder, ": ");
                availableFundsText = withdrawalBuilder.append(formattedAvailable).toString();

                break;
            default:
                AmountViewUtils.setIconWithFallback(holder.icon, iconName, R.attr.accico, context);

                Money balanceMoney = new Money(account.getBalance(), currency);
                // Here formattedBalance holds the balance rather than means, so a non-investment
                // row is filtered on its balance text.
                formattedBalance = moneyFormatter.formatMoney(balanceMoney);
                headerText = DynamicListViews.formatLabeledText(ResourceUtils.getString3(R.string.ACC_LIST_BALANCE), formattedBalance);

                formattedAvailable = moneyFormatter.formatMoney(means);
                StringBuilder availableBuilder = new StringBuilder();
                StringBuilderUtils.appendResourceText(R.string.ACC_LIST_AVAILABLE, availableBuilder, ": ");
                availableFundsText = availableBuilder.append(formattedAvailable).toString();

                break;
        }
        AmountViewUtils.setTextOrHide(holder.balanceView, headerText);
        AmountViewUtils.setTextOrHide(holder.availableView, availableFundsText);
        // GONE lets the icon give up its space; the icon was already set above, so it is filled in
        // even when hidden.
        holder.icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        // Null only when the three-argument constructor built this item.
        if (divider != null) {
            divider.applyBottomDivider(itemView);
        }
    }

    @Override
    public boolean matchesFilter(String constraint) {
        // The two formatted fields are set only in bindHolder, so they are still null before the
        // row is first bound.
        return matchesAny(constraint, accountName, formattedBalance, formattedAvailable);
    }

    public class Holder {
        public TextView nameView;
        public TextView balanceView;
        public TextView availableView;
        public ImageView icon;

        /**
         * Finds the views in itemView; bindHolder builds a new Holder on each bind, repeating
         * these lookups.
         */
        public Holder() {
            nameView = (TextView) itemView.findViewById(R.id.account_list_item_name);
            icon = (ImageView) itemView.findViewById(R.id.account_list_item_image);
            balanceView = (TextView) itemView.findViewById(R.id.account_list_item_balance);
            availableView = (TextView) itemView.findViewById(R.id.account_list_item_available_funds);
        }
    }
}
