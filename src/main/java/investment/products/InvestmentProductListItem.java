/*
 * Builds one row of a filterable investment product list, showing the product name and its balance
 * formatted to the currency's decimal places. The long-press menu offers details, history and
 * rename. Each entry is added only when the product grants its permission code: 1 for details, 2
 * for history, 56 for rename. A tap opens history if permitted, otherwise details. Every action
 * fills a window launcher builder and hands it to the owning list controller, which also supplies
 * the context and the dialog manager.
 */
package investment.products;

import app.dynamiclist.FilterableListFragment;
import app.error2.ErrorHandler;
import app.currency.CurrencyUtils;
import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;
import app.ui.util.TextFormatter;
import app.util3.AmountFormatter;
import app.util3.ResourceUtils;

import android.content.Context;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.investmentproduct.InvestmentProduct;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.data.LogicObject;

public class InvestmentProductListItem extends BaseListItem {
    /**
     * Item ids used both when building the context menu and when dispatching the selection in
     * onContextItemSelected.
     */
    public static final int MENU_DETAILS = 500;
    public static final int MENU_HISTORY = 501;
    public static final int MENU_CHANGE_NAME = 502;
    /**
     * loadIcon passes the same literal rather than reading this constant.
     */
    public static final String ICON_NAME = "walico";
    public InvestmentProduct product;
    public FilterableListFragment controller;
    public Context context;

    public InvestmentProductListItem(FilterableListFragment aActivityListController, InvestmentProduct aInvestmentProduct, String aIconName) {
        // The context comes from the controller's host, so the host must already be attached when
        // rows are created.
        super(aActivityListController.getHost().getContext(), aInvestmentProduct);
        this.product = aInvestmentProduct;
        this.controller = aActivityListController;
        this.context = aActivityListController.getHost().getContext();
    }

    /**
     * The rename window gets the fixed operation name under PARAMETR and the product's object ID
     * under PARAMETR_SECOND.
     */
    public void renameProduct(InvestmentProduct aInvestmentProductItem) throws Exception {
        eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(-150);
        windowLauncherBuilder.putString2("PARAMETR", "EMB_RenameProduct");
        windowLauncherBuilder.putString2("PARAMETR_SECOND", aInvestmentProductItem.getObjID());
        this.controller.launch(windowLauncherBuilder);
    }

    @Override
    public boolean onContextItemSelected(MenuItem aItem) throws Exception {
        // Any exception from an action is reported through ErrorHandler and the selection is
        // reported as not handled, so failures never propagate to the menu framework.
        try {
            switch(aItem.getItemId()) {
                case MENU_DETAILS:
                    this.openDetails(this.product);
                    return true;
                case MENU_HISTORY:
                    this.openHistory(this.product);
                    return true;
                case MENU_CHANGE_NAME:
                    this.renameProduct(this.product);
                    return true;
                // Ids this row did not add return false, letting other handlers process them.
                default:
                    return false;
            }
        } catch (Exception e) {
            ErrorHandler.show(e, 572);
            return false;
        }
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.investment_product_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu aContextMenu, View aRowView, ContextMenu.ContextMenuInfo aMenuInfo) throws Exception {
        aContextMenu.setHeaderTitle(this.product.getName());
        // Each entry depends only on its own permission; with none granted the menu shows just the
        // header title.
        if(this.product.isPermitted(1)) {
            aContextMenu.add(100, MENU_DETAILS, 0, R.string.INVESTMENT_PRODUCTS_DETAILS_MENU_LABEL);
        }

        if(this.product.isPermitted(2)) {
            aContextMenu.add(100, MENU_HISTORY, 0, R.string.INVESTMENT_PRODUCTS_HISTORY_MENU_LABEL);
        }

        if(this.product.isPermitted(56)) {
            aContextMenu.add(100, MENU_CHANGE_NAME, 0, R.string.INVESTMENT_PRODUCTS_CHANGE_NAME_MENU_LABEL);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> aParent, View aRowView, int aPosition, long aID) throws Exception {
        // Permissions are read from the adapter's item at the tapped position, while the window
        // opened is for this row's product.
        LogicObject item = (InvestmentProduct)aParent.getItemAtPosition(aPosition);
        // History takes precedence over details; with neither permission the tap does nothing.
        if(item.isPermitted(2)) {
            this.openHistory(this.product);
        } else if(item.isPermitted(1)) {
            this.openDetails(this.product);
        }

    }

    @Override
    public void updateViews() {
        this.loadIcon();
        DynamicListViews.setViewText(this.itemView, R.id.investment_product_text_first_line, this.product.getName());
        String currency = this.product.getCurrency().getCode();
        // The scale comes from the currency code. For example, if it returns 2, a balance of
        // 1234.5 is formatted with two fraction digits.
        int scale = new CurrencyUtils().getDecimalPlaces(currency);
        String balance = AmountFormatter.formatWithDigits(this.product.getBalance().doubleValue(), scale);
        String balanceText = new TextFormatter().formatLabelWithCurrency(ResourceUtils.getString3(R.string.PORTFOLIO_BALANCE_ITEM_LABEL), balance, currency);
        DynamicListViews.setViewText(this.itemView, R.id.investment_product_text_second_line, balanceText);
    }

    @Override
    public boolean matchesFilter(String s) {
        // Every filter string matches, so filtering never hides investment rows.
        return true;
    }

    public void loadIcon() {
        (new DynamicListViews(this.context)).setIconByNameWithDefault("walico", R.attr.ic_dynamic_list_walico, this.itemView, R.id.investment_product_image);
    }

    public void openDetails(InvestmentProduct aItem) throws Exception {
        // Permission is checked again here, so a call from any path without permission 1 shows a
        // caution dialog instead of opening the window.
        if(this.product.isPermitted(1)) {
            eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(-167);
            windowLauncherBuilder.putExtra("PARAMETR", this.product.getObjID());
            // The details window receives the object type as an enum ordinal, not as a name.
            windowLauncherBuilder.putExtra("ITEM_TYPE", ObjectType.INVESTMENT.ordinal());
            this.controller.launch(windowLauncherBuilder);
        } else {
            this.controller.getDialogManager().showMessage(R.string.CAUTION, R.string.INVESTMENT_PRODUCTS_LIST_DetailsUnavailable);
        }

    }

    public void openHistory(InvestmentProduct aItem) throws Exception {
        // The permission comes from this row's product, but the ID sent to the window comes from
        // the aItem argument.
        if(this.product.isPermitted(2)) {
            String objID = aItem.getObjID();
            eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(-147);
            windowLauncherBuilder.putString2("PARAMETR", objID);
            this.controller.launchWindow(windowLauncherBuilder, 445);
        } else {
            this.controller.getDialogManager().showMessage(R.string.CAUTION, R.string.INVESTMENT_PRODUCTS_HISTORY_UNAVAILABLE);
        }

    }
}
