/*
 * Supplies the listener bookkeeping of AccountHelper and leaves spinner creation, account lists
 * and account loading to subclasses. Listeners are kept in one BroadcastSet per helper, and
 * notifyAccountSelected passes the account type and name on to them through a proxy built from
 * that set.
 */
package com.dorrebex.welnono.account;

import app.forms.combo.TextSpinnerAdapter;
import app.util2.BroadcastSet;

public abstract class AbstractAccountHelper<ACCOUNTS, SPINNER extends TextSpinnerAdapter<ACCOUNTS>> implements AccountHelper<ACCOUNTS, SPINNER> {

    public final BroadcastSet<AccountChangeListener> listeners = new BroadcastSet<>(AccountChangeListener.class);

    @Override
    public void notifyAccountSelected(AccountType accountType, String account) {
        listeners.createBroadcastProxy().onAccountChanged(accountType, account);
    }

    @Override
    public void removeAccountChangeListener(AccountChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAccountChangeListener(AccountChangeListener listener) {
        listeners.add(listener);
    }
}
