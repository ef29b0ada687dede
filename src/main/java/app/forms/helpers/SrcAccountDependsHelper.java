package app.forms.helpers;

import app.forms.combo.TextSpinnerAdapter;

import com.dorrebex.welnono.account.AccountHelper;

import eu.pelravex.android.finance.forms.items.LabeledSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a destination account list free of the account chosen as source, when the item's
 * SRC_ACCOUNT_DEPENDS flag is set. Without the flag every source change is ignored.
 */
public class SrcAccountDependsHelper implements AccountHelper.AccountChangeListener {

    public final boolean srcAccountDepends;
    public final AccountHelper accountHelper;
    public final TextSpinnerAdapter accountAdapter;
    /**
     * The full destination list; each source change filters it again from the start.
     */
    public final List<String> accountNames;
    public final LabeledSpinner spinner;

    public SrcAccountDependsHelper(Boolean srcAccountDepends, AccountHelper accountHelper,
                                   TextSpinnerAdapter accountAdapter, List<String> accountNames,
                                   LabeledSpinner spinner) {
        this.srcAccountDepends = Boolean.TRUE.equals(srcAccountDepends);
        this.accountHelper = accountHelper;
        this.accountAdapter = accountAdapter;
        this.accountNames = new ArrayList<>(accountNames);
        this.spinner = spinner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAccountChanged(AccountHelper.AccountType accountType, String account) {
        if (!srcAccountDepends || accountType != AccountHelper.AccountType.SOURCE) {
            return;
        }
        int position = spinner.getPosition();
        String selected = position >= 0 ? accountAdapter.getItemText(position) : null;

        List<String> names = new ArrayList<>(accountNames);
        if (account != null) {
            names.remove(account);
        }
        accountAdapter.setItems(names, accountHelper.getAccounts());

        // A selection that is still listed stays selected; the account now used as the source is
        // no longer listed, so its selection is cleared.
        spinner.setPosition(selected != null ? accountAdapter.indexOfValue(selected) : -1);
    }
}
