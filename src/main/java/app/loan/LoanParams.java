/*
 * Mutable holder for loan calculator inputs, with chained setters that return this, and
 * toDictionary copying all six values into a Dictionary under the key constants.
 */
package app.loan;

import com.dorrebex.datatypes.Dictionary;

public class LoanParams {
    /**
     * The keys are public static and not final, and toDictionary reads them at call time, so it
     * writes under whatever these fields hold then.
     */
    public static String LOAN_VALUE_KEY = "loanValue";
    public static String LOAN_PERIOD_KEY = "loanPeriod";
    public static String LOAN_USER_INCOME_KEY = "loanUserIncome";
    public static String LOAN_USER_EXPENSES_KEY = "loanUserExpenses";
    public static String LOAN_USER_INSTALLMENTS_KEY = "loanUserInstallments";
    public static String LOAN_MAX_VALUE_KEY = "loanMaxValue";
    public int loanValue;
    public int loanPeriod;
    public int loanUserIncome;
    public int loanUserExpenses;
    public int loanUserInstallments;
    /**
     * The only String value; toDictionary puts it as-is, so it is null if never set.
     */
    public String loanMaxValue;

    public Dictionary toDictionary() {
        // A new Dictionary is built on each call, so changing this object later does not alter
        // dictionaries already returned.
        Dictionary dict = new Dictionary();
        dict.put(LOAN_VALUE_KEY, loanValue);
        dict.put(LOAN_PERIOD_KEY, loanPeriod);
        dict.put(LOAN_USER_INCOME_KEY, loanUserIncome);
        dict.put(LOAN_USER_EXPENSES_KEY, loanUserExpenses);
        dict.put(LOAN_USER_INSTALLMENTS_KEY, loanUserInstallments);
        dict.put(LOAN_MAX_VALUE_KEY, loanMaxValue);
        return dict;
    }

    /**
     * Setters return this so calls chain, e.g. new
     * LoanParams().setLoanPeriod(12).setLoanUserIncome(4000).
     */
    public LoanParams setLoanPeriod(int period) {
        loanPeriod = period;
        return this;
    }

    public LoanParams setLoanUserInstallments(int installments) {
        loanUserInstallments = installments;
        return this;
    }

    public LoanParams setLoanUserExpenses(int expenses) {
        loanUserExpenses = expenses;
        return this;
    }

    public LoanParams setLoanUserIncome(int income) {
        loanUserIncome = income;
        return this;
    }

    public LoanParams setLoanValue(int loanValue) {
        this.loanValue = loanValue;
        return this;
    }

    public LoanParams setLoanMaxValue(String aLoanMaxValue) {
        loanMaxValue = aLoanMaxValue;
        return this;
    }
}
