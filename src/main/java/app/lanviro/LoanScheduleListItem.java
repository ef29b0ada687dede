/*
 * Displays one row of the LanviRo list. The constructor formats the payment date, credit balance
 * and payment amount once into strings, using the entry's currency for both amounts, and those
 * strings then drive both display and search. bindHolder writes them, each behind a resource
 * label, into the three text views of the holder made by createTag. A click opens a detail window,
 * but only for entries that pass isPermitted(1).
 */
package app.lanviro;

import app.dynamiclist.BaseListController;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.config5.DateFormatter;
import app.util2.DateUtils2;
import app.listitem.BaseListItem;
import app.parcel.CurrencyCode;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.lanviro.LanviRo;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class LoanScheduleListItem extends BaseListItem
{
    @Inject
    public MoneyFormatter moneyFormatter;
    public BaseListController controller;
    public LanviRo schedule;
    public final String paymentDate;
    public final String balance;
    public final String installmentAmount;

    /**
     * Inner class, so its constructor looks up the three text views in the enclosing item's
     * itemView; it must be created only once that view exists.
     */
    public class LoanScheduleViewHolder
    {
        public TextView paymentDateView;
        public TextView balanceView;
        public TextView installmentView;

        public LoanScheduleViewHolder()
        {
            paymentDateView = (TextView)itemView.findViewById(R.id.loan_schedule_payment_date);
            balanceView = (TextView)itemView.findViewById(R.id.loan_schedule_balance);
            installmentView = (TextView)itemView.findViewById(R.id.loan_schedule_next_installment_amount);
        }
    }

    public LoanScheduleListItem(BaseListController controller, LanviRo schedule)
    {
        super(controller.getContext3(), schedule);
        this.controller = controller;
        this.schedule = schedule;
        paymentDate = DateUtils2.formatDate(schedule.getPaymentDate(), DateFormatter.getDateFormat());

        CurrencyCode cc = schedule.getCurrency();
        // The balance goes through formatCurrency and the installment through formatMoney, so the
        // two amounts may be rendered differently although both use currency cc.
        balance = moneyFormatter.formatCurrency(new Money(schedule.getCreditBalance(), cc));
        installmentAmount = moneyFormatter.formatMoney(new Money(schedule.getPaymentAmount(), cc));
    }

    public final void openDetails()
    {
        // Passes the entry's object id under "PARAMETR", the same key name LanviRoController reads
        // from its arguments, plus the ordinal of CREDIT_SCHEDULE_ELEMENT as the item type, and
        // launches with request code 5432.
        eWindowManager.WindowLauncherBuilder parameters = eWindowManager.forWindow(-167);
        parameters.putExtra("PARAMETR", schedule.getObjID());
        parameters.putExtra("ITEM_TYPE", ObjectType.CREDIT_SCHEDULE_ELEMENT.ordinal());
        controller.launchWindow(parameters, 5432);
    }

    @Override
    public Object createTag()
    {
        return new LoanScheduleViewHolder();
    }

    @Override
    public int resolveLayoutResource()
    {
        return R.layout.invest_loan_schedule_list_item;
    }

    @Override
    public void onItemClick(AdapterView<?> aAdapterView, View aView, int aPosition, long aId)
    {
        if (schedule.isPermitted(1))
        {
            openDetails();
        }
    }

    @Override
    public void bindHolder(Object tag)
    {
        LoanScheduleViewHolder viewHolder = (LoanScheduleViewHolder)tag;
        // Each of the three rows is assembled the same way: the label text with the ": "
        // separator, then the preformatted value, handed to setTextOrHide.
        StringBuilder paymentDateStringBuilder = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.SCHEDULE_PAYMENT_DATE_LABEL, paymentDateStringBuilder, ": ");
        paymentDateStringBuilder.append(paymentDate);
        AmountViewUtils.setTextOrHide(viewHolder.paymentDateView, paymentDateStringBuilder.toString());
        StringBuilder balanceStringBuilder = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.SCHEDULE_BALANCE_LABEL, balanceStringBuilder, ": ");
        balanceStringBuilder.append(balance);
        AmountViewUtils.setTextOrHide(viewHolder.balanceView, balanceStringBuilder.toString());
        StringBuilder installmentAmountStringBuilder = new StringBuilder();
        StringBuilderUtils.appendResourceText(R.string.SCHEDULE_NEXT_INSTALLMENT_AMOUNT_LABEL, installmentAmountStringBuilder, ": ");
        installmentAmountStringBuilder.append(installmentAmount);
        AmountViewUtils.setTextOrHide(viewHolder.installmentView, installmentAmountStringBuilder.toString());
    }

    @Override
    public boolean matchesFilter(String aConstraint)
    {
        // Search looks only at the preformatted strings, so a constraint is tested against the
        // date as shown and against the amounts with their formatting.
        return matchesAny(aConstraint, new String[]{paymentDate, balance, installmentAmount});
    }
}
