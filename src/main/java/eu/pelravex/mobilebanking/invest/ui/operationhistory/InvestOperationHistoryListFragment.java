/*
 * Shows investment operation history backed by InvestOperationHistoryListForm, built from the
 * fragment arguments. onLoadData sets the title only after the base class has loaded.
 */
package eu.pelravex.mobilebanking.invest.ui.operationhistory;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

public class InvestOperationHistoryListFragment extends PlusBankExtendedListFragment<InvestOperationHistoryListForm> {

    @Override
    protected final synchronized void onLoadData(boolean newForm) {
        super.onLoadData(newForm);
        setTitleRes(R.string.TRANSACTIONS_HISTORY_OPERATIONS_FORM_TITLE);
    }

    @Override
    protected final ActivityController createModel(Bundle arguments) {
        return new InvestOperationHistoryListForm(arguments);
    }

    @Override
    public final int getFragmentId() {
        return 201;
    }
}
