/*
 * Shows a loan calculator built from five value bars, with a live maximum-credit label computed
 * from four of them. The loan amount is left out of that computation. Each button packs all five
 * bar values plus the current maximum into a dictionary and runs one of two actions. A successful
 * call-booking request closes the hosting activity. The lifecycle order matters: onCreateView
 * inflates the form, onViewCreated binds the fields, onActivityCreated wires listeners onto those
 * fields, and onViewStateRestored fills the label.
 */
package eu.pelravex.mobilebanking.invest.ui.loan.calc;

import app.window.SimpleWindow2;
import app.loan.CreditCalculator;
import app.loan.LoanParams;
import app.belberix.VeldeRioRequest;
import a.calcparams.SendCalcParamsAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.mobilebanking.invest.R;

public class LoanCalculatorFragment extends SimpleWindow2 {
    public ValueBar loanAmountBar, repaymentPeriodBar, monthlyIncomeBar, monthlyExpensesBar, monthlyChargesBar;
    public TextView maxCreditValue;
    public Button bookCallButton, callNowButton;
    public ValueBar.ValueChangedListener valueChangedListener;

    /**
     * Feeds period, income, expenses and charges to the calculator and returns its string
     * unchanged, so the same text both fills the label and travels as loanMaxValue.
     */
    public final String buildSummary(){
        return CreditCalculator.calculateCreditLimit(
                repaymentPeriodBar.getValue(),
                monthlyIncomeBar.getValue(),
                monthlyExpensesBar.getValue(),
                monthlyChargesBar.getValue()
        );
    }

    public final Dictionary buildLoanParameters(){
        LoanParams loanParams = new LoanParams();
        loanParams.loanValue = loanAmountBar.getValue();
        loanParams.loanPeriod = repaymentPeriodBar.getValue();
        loanParams.loanUserIncome = monthlyIncomeBar.getValue();
        loanParams.loanUserExpenses = monthlyExpensesBar.getValue();
        loanParams.loanUserInstallments = monthlyChargesBar.getValue();
        // Recomputed at click time so the sent maximum always matches the bars' current values,
        // not the last displayed label.
        loanParams.loanMaxValue = buildSummary();
        return loanParams.toDictionary();
    }

    public final void updateMaxCredit() {
        maxCreditValue.setText(buildSummary());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWindowTitleRes(R.string.LOAN_CALCULATOR_TITLE);

        valueChangedListener = new ValueBar.ValueChangedListener() {
            @Override
            public void onValueChanged() {
                updateMaxCredit();
            }
        };
        // The loan amount bar gets no listener because the maximum credit does not depend on it.
        repaymentPeriodBar.setOnUpdateListener(valueChangedListener);
        monthlyIncomeBar.setOnUpdateListener(valueChangedListener);
        monthlyExpensesBar.setOnUpdateListener(valueChangedListener);
        monthlyChargesBar.setOnUpdateListener(valueChangedListener);

        // Parameters are built inside the click handlers, so each press sends the values the bars
        // hold at that moment.
        bookCallButton.setOnClickListener(v -> getActionProvider().execute(new VeldeRioRequest(buildLoanParameters())));
        callNowButton.setOnClickListener(v -> getActionProvider().execute(new SendCalcParamsAction(buildLoanParameters())));

        // Close the screen once the call booking request succeeds
        getActionProvider().forAction(VeldeRioRequest.class)
                .setCallback((action, success) -> {
                    if (success) getActivity().finish();
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loan_calculator_form, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loanAmountBar = view.findViewById(R.id.loan_amount);
        repaymentPeriodBar = view.findViewById(R.id.repayment_period);
        monthlyIncomeBar = view.findViewById(R.id.monthly_income);
        monthlyExpensesBar = view.findViewById(R.id.monthly_expanses);
        monthlyChargesBar = view.findViewById(R.id.monthly_charges);
        maxCreditValue = view.findViewById(R.id.max_credit_value);
        bookCallButton = view.findViewById(R.id.book_call_btn);
        callNowButton = view.findViewById(R.id.call_now_btn);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // ValueBar.init runs updateDisplay before any listener exists, and restoring a bar
        // notifies it only when its progress changes. This explicit call makes sure the label is
        // filled in both first-show and restored cases.
        updateMaxCredit();
    }
}
