/*
 * Estimates a credit limit from income, expenses, installments and loan period, returning the
 * amount followed by a currency suffix, or a no-creditworthiness text when the result is under
 * 800.
 */
package app.loan;

import app.util2.ResourceUtils;

import eu.pelravex.mobilebanking.invest.R;

public class CreditCalculator {
    public static String calculateCreditLimit(int loanPeriod, int userIncome, int userExpenses, int userInstallments) {
        float inc = userIncome;
        // living costs: half of the income kept within 600..2500, but not below the declared expenses
        float minusExpenses = Math.max(inc / 2f, 600f);
        minusExpenses = Math.min(minusExpenses, 2500f);
        minusExpenses = minusExpenses < userExpenses ? userExpenses : minusExpenses;
        // With income 4000, expenses 1000, installments 500 and period 12: half the income is
        // 2000, inside the range and above 1000, so (4000 - 2000 - 500) * 12 = 18000, then capped
        // at 150000.
        minusExpenses = (inc - minusExpenses - userInstallments) * loanPeriod;
        minusExpenses = minusExpenses > 150000 ? 150000 : minusExpenses;
        // Math.round on a float gives an int; negative results also fall into the below-800
        // branch.
        int creditTempLimit = Math.round(minusExpenses);
        if (creditTempLimit < 800) {
            return ResourceUtils.getString2(R.string.LOAN_CALCULATOR_NO_CREDITWORTHINESS);
        } else {
            return creditTempLimit + " " + ResourceUtils.getString2(R.string.CREDIT_CALC_PLN_SUFFIX);
        }
    }
}
