/*
 * One row of the account list. The constructor works out everything the row shows up front: the
 * name, two amount lines that depend on the account type, and a search index over those texts.
 * bindViewHolder then only copies them into views, wires a context menu built by
 * AccountContextMenus and sets the tap handler. A tap opens details for investment accounts and
 * history for all others. matchesFilter and the DiffItem methods let the list filter rows and
 * compare them.
 */
package app.account;

import a.adapter.DiffItem;
import app.cache.PackageCache;
import app.dynamiclist.FilterableListFragment;
import app.filter.FilterableItem;
import app.filter.SearchIndex;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.DynamicListViews;
import app.parcel.CurrencyCode;
import app.listitem.AbstractListItem;
import app.util2.ResourceUtils;

import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.account.AccountType;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.mobilebanking.ui.base.ContextMenuImageView;
import eu.pelravex.mobilebanking.invest.R;

import java.util.Arrays;

import javax.inject.Inject;

public class AccountListItem extends AbstractListItem<AccountListItem.ViewHolder> implements FilterableItem, DiffItem<AccountListItem> {
    public String name;

    public String primaryText;

    public String secondaryText;

    public String iconName;

    public boolean iconVisible = true;

    public Boolean duplicated = Boolean.FALSE;

    public SearchIndex textFilter = new SearchIndex();

    public FilterableListFragment controller;

    public Account account;

    public Fragment fragment;

    @Inject
    public MoneyFormatter moneyFormatter;

    /**
     * Set only by member injection, never by the constructor. bindViewHolder passes it to
     * populateContextMenu, which keeps it for the internal-transfer fallback, so a row that was
     * not injected hands over null.
     */
    @Inject
    public PackageCache cacheManager;

    /**
     * The formatter argument is stored and used at once to format amounts, because injection into
     * the moneyFormatter field can only happen after the constructor has finished.
     */
    public AccountListItem(Account account, FilterableListFragment controller, Fragment activity, MoneyFormatter moneyFormatter, boolean duplicated) {
        this.account = account;
        this.iconName = account.getAccountIco();
        this.controller = controller;
        this.name = account.getName();
        this.fragment = activity;
        this.moneyFormatter = moneyFormatter;
        this.duplicated = duplicated;

        AccountType accountType = account.getType();
        CurrencyCode currencyCode = account.getCurrency();
        // Investment accounts show funds available for order (getMeans) and funds available for
        // withdrawal; other accounts show the balance and the available means. Both branches use
        // the account's currency.
        if (accountType == AccountType.INVESTMENT) {
            Money availableForOrder = new Money(account.getMeans(), currencyCode);
            String formattedAvailableForOrder = moneyFormatter.formatMoney(availableForOrder);

            this.primaryText = ResourceUtils.getString2(R.string.FUNDS_AVAILABLE_FOR_ORDER) + ": " + formattedAvailableForOrder;

            Money availableForWithdrawal = new Money(account.getFundsAvailableForWithdrawal(), currencyCode);
            String formattedAvailableForWithdrawal = moneyFormatter.formatMoney(availableForWithdrawal);
            this.secondaryText = ResourceUtils.getString2(R.string.FUNDS_AVAILABLE_FOR_WITHDRAWAL) + ": " + formattedAvailableForWithdrawal;

            textFilter.add(formattedAvailableForWithdrawal).add(formattedAvailableForOrder);
        } else {
            Money balance = new Money(account.getBalance(), currencyCode);
            String formattedBalance = moneyFormatter.formatMoney(balance);
            // The non-investment balance line is built by DynamicListViews.formatLabeledText,
            // whereas the other three lines join label and amount with ": ".
            this.primaryText = DynamicListViews.formatLabeledText(ResourceUtils.getString2(R.string.ACC_LIST_BALANCE), formattedBalance);

            Money available = new Money(account.getMeans(), currencyCode);
            String formattedAvailable = moneyFormatter.formatMoney(available);
            this.secondaryText = ResourceUtils.getString2(R.string.ACC_LIST_AVAILABLE) + ": " + formattedAvailable;

            textFilter.add(formattedAvailable).add(formattedBalance);
        }

        textFilter.addAll(Arrays.asList(new CharSequence[]{
                this.name
                , this.primaryText
                , this.secondaryText
        }));
    }

    @Override
    public boolean matchesFilter(@NonNull CharSequence filter) {
        // A duplicated row returns false for every filter, so it drops out whenever filtering
        // runs, whatever its text.
        return duplicated ? false : textFilter.matches(filter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_listview_item;
    }

    @Override
    public boolean isSameItem(@NonNull AccountListItem other) {
        // isSameItem uses Account.equals, while hasSameContent compares only getObjID, so names or
        // amounts that change under the same object id do not count as a content change.
        return other.account.equals(account);
    }

    @Override
    public boolean hasSameContent(@NonNull AccountListItem other) {
        return other.account.getObjID().equals(account.getObjID());
    }

    @Override
    public ViewHolder createViewHolder(View inflatedView) {
        return new ViewHolder(inflatedView);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        // registerForContextMenu installs the fragment as the view's context-menu listener, and
        // the next call replaces it, so the menu is built from this row's account rather than by
        // the fragment.
        fragment.registerForContextMenu(viewHolder.itemView);
        // Set again on every bind, because a recycled holder may last have shown another account
        // and the listener captures this row's account.
        viewHolder.itemView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                // Clearing first drops any items added before this listener runs, so the menu
                // holds only what populateContextMenu adds.
                menu.clear();
                AccountContextMenus.populateContextMenu(menu, controller, account, cacheManager);
            }
        });
        viewHolder.contextMenuView.setOnOpenContextMenuListener(fragment.getContext());

        viewHolder.itemView.setOnClickListener(clickListener);

        AmountViewUtils.setTextOrHide(viewHolder.nameView, name);

        // Investment accounts use the invaccico theme attribute as the fallback icon, other
        // accounts accico.
        if (account.getType() == AccountType.INVESTMENT) {
            AmountViewUtils.setIconWithFallback(viewHolder.imageView, iconName, R.attr.invaccico, viewHolder.itemView.getContext());
        } else {
            AmountViewUtils.setIconWithFallback(viewHolder.imageView, iconName, R.attr.accico, viewHolder.itemView.getContext());
        }

        AmountViewUtils.setTextOrHide(viewHolder.balanceView, primaryText);

        AmountViewUtils.setTextOrHide(viewHolder.availableView, secondaryText);

        // iconVisible starts true and nothing in this class changes it, so the icon is shown
        // unless another caller clears the flag.
        viewHolder.imageView.setVisibility(iconVisible ? View.VISIBLE : View.GONE);

        // Reassigned on every bind because the holder is reused across rows; the ViewHolder
        // constructor starts it at false.
        viewHolder.vat = account.getType() == AccountType.VAT;
    }

    /**
     * Holds the row's views, looked up once by id when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ImageView imageView;

        public TextView balanceView;

        public TextView availableView;

        public boolean vat;

        public ContextMenuImageView contextMenuView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.account_list_item_image);
            nameView = (TextView) itemView.findViewById(R.id.account_list_item_name);
            balanceView = (TextView) itemView.findViewById(R.id.account_list_item_balance);
            availableView = (TextView) itemView.findViewById(R.id.account_list_item_available_funds);
            contextMenuView = (ContextMenuImageView) itemView.findViewById(R.id.context_menu);
            vat = false;
        }
    }

    /**
     * Tapping a row opens details for investment accounts and history for all others. Both go
     * through AccountContextMenus methods that show an alert when the capability is missing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (account.getType() == AccountType.INVESTMENT) {
                AccountContextMenus.openDetails(account, controller);
            } else {
                AccountContextMenus.openHistory(account, controller);
            }
        }
    };


    public static Account getAccount(AccountListItem item) {
        return item.account;
    }

    public static FilterableListFragment getController(AccountListItem item) {
        return item.controller;
    }
}
