/*
 * One row of the loan list. The constructor fixes the display strings once: name, credit number,
 * contract number, and the repayment amount with currency formatted by the injected
 * `MoneyFormatter`. `bindHolder` writes them with resource labels into a cached view holder, and
 * the filter matches against the same four strings. A long press builds the menu through
 * `LoanMenuActions`, and a tap opens the loan's history.
 */
package app.invest.loan;

import app.dynamiclist.FilterableListFragment;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.listitem.BaseListItem;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.credit.Credit;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class LoanListItem extends BaseListItem {

    @Inject
    public MoneyFormatter moneyFormatter;

    public FilterableListFragment controller;
    public final String name;
    public final String creditNumber;
    public final String formattedCapital;
    public final String contractNumber;
    public String iconName;
    public Credit credit;

    public LoanListItem(FilterableListFragment controller, Credit credit, String iconName) {
        // The base item receives the fragment's controller, while this item keeps the fragment
        // itself for the menu actions.
        super(controller.getController(), credit);
        this.controller = controller;
        this.credit = credit;
        this.iconName = iconName;
        this.name = credit.getName();
        this.creditNumber = credit.getCreditNumber();
        this.contractNumber = credit.getContractNumber();
        // The amount is formatted once here, not on every bind. Later changes to the credit do not
        // reach `formattedCapital`.
        Money money = new Money(credit.getRepaymentAmount(), credit.getCurrency());
        formattedCapital = moneyFormatter.formatMoney(money);
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_portfolio_loan_listview_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        LoanMenuActions.addMenuItems(menu, controller, credit);
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id) throws Exception {
        // `openHistory` falls back to details when history is not permitted, and details falls
        // back to a caution dialog.
        LoanMenuActions.openHistory(controller, credit);
    }

    @Override
    public void bindHolder(Object tag) {
        ViewHolder viewHolder = (ViewHolder) tag;
        // `LoanListController` passes null for `iconName`, so rows built there rely on the
        // `credico` attribute given here.
        AmountViewUtils.setIconWithFallback(viewHolder.image, iconName, R.attr.credico, context);
        AmountViewUtils.setTextOrHide(viewHolder.nameView, name);
        // Each line is label, then ": ", then value, e.g. the `LOAN_LOANNUMBER` text followed by
        // ": 4711" for credit number 4711.
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.LOAN_LOANNUMBER, builder, ": ");
        String loanNumberInfo = builder.append(creditNumber).toString();
        AmountViewUtils.setTextOrHide(viewHolder.numberView, loanNumberInfo);
        StringBuilder builder1 = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.LOAN_DETAILS_CAPITAL_ITEM_LABEL, builder1, ": ");
        String cualItemInfo = builder1.append(formattedCapital).toString();
        AmountViewUtils.setTextOrHide(viewHolder.currentDebtView, cualItemInfo);
        StringBuilder builder2 = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.LOAN_AGREEMENT_NUMBER, builder2, ": ");
        String loanAgreementNumber = builder2.append(contractNumber).toString();
        AmountViewUtils.setTextOrHide(viewHolder.agreementNumberView, loanAgreementNumber);
    }

    @Override
    public boolean matchesFilter(String filterPattern) {
        // Filtering works on the formatted strings. A search for an amount must therefore match
        // the text as `MoneyFormatter` produced it.
        return matchesAny(filterPattern, name, creditNumber, formattedCapital, contractNumber);
    }

    /**
     * The view lookups run once, when `createTag` builds the holder from the outer item's
     * `itemView`. `bindHolder` then reuses those references.
     */
    public class ViewHolder {

        public ImageView image = (ImageView) itemView.findViewById(R.id.loan_image);
        public TextView nameView = (TextView) itemView.findViewById(R.id.item_name);
        public TextView numberView = (TextView) itemView.findViewById(R.id.loan_number);
        public TextView currentDebtView = (TextView) itemView.findViewById(R.id.loan_current_debt);
        public TextView agreementNumberView = (TextView) itemView.findViewById(R.id.loan_agreement_number);

    }

}
