/*
 * Bundles the account-number filter and its text watcher into one TextInputHandlers.
 */
package app.accountinput;

import app.config5.TextInputHandlers;

public class AccountNumberInput extends TextInputHandlers {

    public AccountNumberInput() {
        super(new AccountNumberFilter(), new AccountNumberTextWatcher());
    }

}
