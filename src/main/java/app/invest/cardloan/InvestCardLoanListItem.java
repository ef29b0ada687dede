/*
 * Builds one selectable list row from a MultiChoiceCardHistory entry and shows its type, amount
 * and details. The constructor copies the entry's values and formats the amount once, so later
 * changes to the entry do not appear. bindHolder pushes these values into a ViewHolder's views
 * each time a view is bound. The checked flag lives on the item, and in multi-choice mode each
 * checkbox change passes the entry's id and amount to the CardInstallmentModel. onItemClick needs
 * bindHolder to have run first, because it clicks the checkbox that bindHolder captured.
 */
package app.invest.cardloan;

import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.format.MoneyFormatter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorrebex.android.modules.multichoicecardhistory.MultiChoiceCardHistory;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class InvestCardLoanListItem extends BaseListItem {

    public MultiChoiceCardHistory item;

    public String type;

    public String details;

    public Money amount;

    public String formattedAmount;

    public DividerVisibility dividerDecoration;

    /**
     * The default true is always replaced, because the constructor copies its argument into this
     * field.
     */
    public boolean multiChoiceMode = true;

    public CheckBox checkBox;

    /**
     * Kept on the item rather than the view, so bindHolder can set a recycled row view back to the
     * right state.
     */
    public boolean checked = false;

    @Inject
    public MoneyFormatter moneyFormatter;

    public CompoundButton.OnCheckedChangeListener checkChangeListener;

    public InvestCardLoanListItem(final CardInstallmentModel model,
                                  MultiChoiceCardHistory item, boolean multiChoiceMode) {
        super(model.getHost().getContext(), item, multiChoiceMode);
        this.item = item;
        this.type = item.getType();
        this.details = item.getDetails();
        this.amount = new Money(item.getAmount(), item.getCurrency());
        this.formattedAmount = moneyFormatter.formatMoney(amount);
        this.dividerDecoration = new DividerVisibility(R.id.installment_loan_top_divider,
                R.id.installment_loan_bottom_divider);
        this.multiChoiceMode = multiChoiceMode;
        // Runs for every change, whether the box becomes checked or unchecked, and passes the same
        // id and amount to toggleSelection either way.
        this.checkChangeListener = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked = isChecked;
                model.toggleSelection(InvestCardLoanListItem.this.item.getObjID(), amount);
            }
        };
    }

    public CompoundButton.OnCheckedChangeListener getCheckChangeListener() {
        return checkChangeListener;
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCheckboxVisible(boolean aCheckboxVisible) {
        final int visibility = aCheckboxVisible ? View.VISIBLE : View.GONE;
        this.itemView.findViewById(R.id.installment_loan_checkbox).setVisibility(visibility);
    }

    /**
     * Changes only the flag. The listener is not called, so the model is not told, and the
     * checkbox shows the new value only at the next bindHolder.
     */
    public void setChecked(boolean aIsChecked) {
        this.checked = aIsChecked;
    }

    public DividerVisibility getDivider() {
        return dividerDecoration;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_card_loan_list_item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            throws Exception {
        this.checkBox.performClick();
    }

    @Override
    public void bindHolder(Object aHolder) {
        ViewHolder holder = (ViewHolder) aHolder;
        this.checkBox = holder.checkBox;
        AmountViewUtils.setTextOrHide(holder.operationLabel, type);
        AmountViewUtils.setAmountTextDefault(holder.amountLabel, amount, formattedAmount, context);
        AmountViewUtils.setTextOrHide(holder.descriptionLabel, details);
        // Detached first so that restoring the saved state with setChecked below does not fire
        // toggleSelection for a change the user did not make.
        holder.checkBox.setOnCheckedChangeListener(null);
        setCheckboxVisible(multiChoiceMode);
        // Outside multi-choice mode the box is hidden and the listener stays detached, so no
        // change reaches the model.
        if (multiChoiceMode) {
            holder.checkBox.setChecked(checked);
            holder.checkBox.setOnCheckedChangeListener(checkChangeListener);
        }
        dividerDecoration.applyDividers(itemView);
    }

    /**
     * Accepts any filter string, so filtering never hides this row.
     */
    @Override
    public boolean matchesFilter(String filter) {
        return true;
    }

    /**
     * Non-static, so its constructor reads the outer item's itemView, which must already hold the
     * inflated row layout when createTag builds a holder.
     */
    public class ViewHolder {

        public TextView operationLabel;

        public TextView amountLabel;

        public TextView descriptionLabel;

        public CheckBox checkBox;

        public ViewHolder() {
            this.operationLabel = (TextView) itemView
                    .findViewById(R.id.installment_loan_list_item_operation);
            this.amountLabel = (TextView) itemView
                    .findViewById(R.id.installment_loan_list_item_amount);
            this.descriptionLabel = (TextView) itemView
                    .findViewById(R.id.installment_loan_list_item_description);
            this.checkBox = (CheckBox) itemView
                    .findViewById(R.id.installment_loan_checkbox);
        }
    }

}
