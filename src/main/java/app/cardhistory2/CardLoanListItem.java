/*
 * One row of the card transaction list, holding a transaction's type, details and amount and
 * drawing them, a checkbox and the row's dividers into its view. The constructor reads everything
 * from the MultiChoiceCardHistory and formats the amount once, and updateViews binds those values
 * whenever the row's view is refreshed. Ticking the checkbox, or clicking the row, which clicks
 * the checkbox, records the state and calls the controller's toggleSelection with the row's id and
 * amount.
 */
package app.cardhistory2;

import app.format.MoneyFormatter;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.listitem.DynamicListViews;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorrebex.android.modules.multichoicecardhistory.MultiChoiceCardHistory;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.R;

import javax.inject.Inject;

public class CardLoanListItem extends BaseListItem {

    @Inject
    public MoneyFormatter moneyFormatter;

    private MultiChoiceCardHistory item;
    private String type;
    private String details;
    private String label;
    private Money amount;
    private String formattedAmount;
    /**
     * Decides in updateViews whether the checkbox is shown and gets the change listener.
     */
    private boolean multiChoiceMode = true;
    /**
     * Kept here rather than read from the view, because updateViews rebinds the checkbox from this
     * value on each refresh.
     */
    private boolean checked = false;
    private CardLoanHistoryController controller;
    private DividerVisibility dividers;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private CheckBox checkBox;

    public CardLoanListItem(final CardLoanHistoryController aController, final MultiChoiceCardHistory aItem2,
                            final boolean aIsMultiChoiseMode) {
        super(aController.getHost().getContext(), aItem2);
        controller = aController;
        item = aItem2;
        type = aItem2.getType();
        details = aItem2.getDetails();
        // This Money object is both formatted for display and handed to toggleSelection, so the
        // controller sums the same amount the row shows.
        amount = new Money(aItem2.getAmount(), aItem2.getCurrency());
        formattedAmount = moneyFormatter.formatMoney(amount);

        dividers = new DividerVisibility(R.id.installment_loan_top_divider, R.id.installment_loan_bottom_divider);

        multiChoiceMode = aIsMultiChoiseMode;
        checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                checked = isChecked;
                // Runs on both check and uncheck; the controller flips membership by id, so each
                // real change must reach here exactly once for both sides to stay in step.
                controller.toggleSelection(item.getObjID(), amount);
            }
        };
    }


    public void setCheckboxVisible(boolean aCheckboxVisible) {
        int visibility = aCheckboxVisible ? View.VISIBLE : View.GONE;
        itemView.findViewById(R.id.installment_loan_checkbox).setVisibility(visibility);
    }

    public void setChecked(boolean aIsChecked) {
        checked = aIsChecked;
    }


    private void bindAmount() {
        serviceBinding.setAmountView(itemView, R.id.installment_loan_list_item_amount, amount, formattedAmount,
                R.attr.green, R.attr.red);
    }

    public DividerVisibility getDividers() {
        return dividers;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.card_loan_list_item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        // Depends on updateViews having run, since that is where checkBox is assigned.
        checkBox.performClick();
    }

    @Override
    public void updateViews() {
        DynamicListViews.setViewText(itemView, R.id.installment_loan_list_item_operation, type);
        bindAmount();
        DynamicListViews.setViewText(itemView, R.id.installment_loan_list_item_description, details);

        checkBox = (CheckBox) itemView.findViewById(R.id.installment_loan_checkbox);
        // The listener is detached before the stored state is applied, so restoring the tick does
        // not fire toggleSelection and flip the selection back.
        checkBox.setOnCheckedChangeListener(null);
        // Outside multi-choice mode the checkbox is hidden and gets no listener, so no tick can
        // reach the controller.
        setCheckboxVisible(multiChoiceMode);
        if (multiChoiceMode) {
            checkBox.setChecked(checked);
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
        dividers.applyDividers(itemView);
    }

    @Override
    public boolean matchesFilter(final String aConstraint) {
        // Every row matches any filter constraint.
        return true;
    }

    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    public boolean isChecked() {
        return checked;
    }
}
