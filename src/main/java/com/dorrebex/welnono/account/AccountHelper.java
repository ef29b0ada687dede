/*
 * Defines what account screens need from a helper: a spinner adapter over the ACCOUNTS data, the
 * account names for a given position, a currency code loaded for an account, and change
 * notification. Listeners learn which account was picked and whether it was the source or
 * destination side.
 */
package com.dorrebex.welnono.account;

import app.forms.combo.TextSpinnerAdapter;
import app.parcel.CurrencyCode;

import android.content.Context;

import java.util.List;

public interface AccountHelper<ACCOUNTS, SPINNER extends TextSpinnerAdapter<ACCOUNTS>> {

    enum AccountType {
        SOURCE, DESTINATION
    }

    interface AccountChangeListener {

        void onAccountChanged(AccountType accountType, String account);
    }

    SPINNER createAccountSpinner(Context context);

    List<String> getAccountNames(int position);

    ACCOUNTS getAccounts();

    void notifyAccountSelected(AccountType accountType, String account);

    void removeAccountChangeListener(AccountHelper.AccountChangeListener listener);

    void addAccountChangeListener(AccountHelper.AccountChangeListener listener);

    CurrencyCode loadAccount(String account);
}
