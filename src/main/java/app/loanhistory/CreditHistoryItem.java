/*
 * Represents one credit history record as a list row. The constructor copies the operation type
 * and details and formats the amount with its currency, using "-" when formatting yields no text.
 * Binding fills the three text views through setTextOrHide and applies the row's divider settings,
 * which the list controller adjusts after construction. Clicking the row opens a detail window
 * with the record's object ID, the record itself and its object type, and the three display
 * strings drive filter matching.
 */
package app.loanhistory;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.dynamiclist.BaseListController;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.credithistory.CreditHistory;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class CreditHistoryItem extends BaseListItem {

    /**
     * Used by the constructor to build amountText.
     */
    @Inject
    public MoneyFormatter moneyFormatter;

    public BaseListController controller;

    public CreditHistory creditHistory;

    public String operationType;
    public String details;
    public String amountText;
    public DividerVisibility dividers;

    /**
     * Inner class, so each holder looks up its views in the enclosing item's itemView at the
     * moment createTag builds it.
     */
    public class ViewHolder {
        public TextView operationTypeView = (TextView) itemView.findViewById(R.id.loan_history_operation_type);
        public TextView amountView = (TextView) itemView.findViewById(R.id.loan_history_amount);
        public TextView descriptionView = (TextView) itemView.findViewById(R.id.loan_history_description);
    }

    public CreditHistoryItem(BaseListController lc, final CreditHistory creditHistory) {
        super(lc.getController(), creditHistory);
        this.controller = lc;
        this.creditHistory = creditHistory;
        this.operationType = creditHistory.getOperationType();
        this.details = creditHistory.getDetails();

        Money amount = new Money(creditHistory.getAmount(), creditHistory.getCurrency());
        this.amountText = moneyFormatter.formatCurrency(amount);
        // TextUtils.isEmpty covers both null and empty text, so amountText is never null or empty
        // after this.
        if (TextUtils.isEmpty(this.amountText)) {
            this.amountText = "-";
        }
        // Holds the row layout's two divider view IDs; fillItems in the list controller decides
        // which of them show.
        dividers = new DividerVisibility(R.id.loan_history_top_divider, R.id.loan_history_bottom_divider);
    }

    public final void openDetails() throws Exception {
        // The target window is chosen by the fixed number -167; the record goes along both by ID
        // under PARAMETR and as a whole serialized object.
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
        builder.putString2("PARAMETR", creditHistory.getObjID());
        builder.putExtra("SERIALIZED_OBJECT", creditHistory);
        // The type is sent as the enum ordinal, so reordering the constants of ObjectType would
        // change the number sent.
        builder.putInt2("ITEM_TYPE", ObjectType.CREDIT_HISTORY.ordinal());

        controller.launch(builder);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        openDetails();
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_loan_history_list_item;
    }

    @Override
    public void bindHolder(Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AmountViewUtils.setTextOrHide(viewHolder.operationTypeView, operationType);
        AmountViewUtils.setTextOrHide(viewHolder.amountView, amountText);
        AmountViewUtils.setTextOrHide(viewHolder.descriptionView, details);

        // Applied to itemView, the same view the holder's text views were found in.
        dividers.applyDividers(itemView);
    }

    public DividerVisibility getDividers() {
        return dividers;
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Matches against the formatted amount as displayed, including "-" for an amount that
        // yielded no text.
        return matchesAny(filter, operationType, amountText, details);
    }

}
