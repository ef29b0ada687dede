/*
 * Default factory that turns a DynamicAction into a TransactionDetailsRequest by delegating to
 * TransactionDetailsRequest.create.
 */
package app.transactiondetails;

import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public final class TransactionActionResolver implements DynamicActionFactory<TransactionDetailsRequest> {
    @Override
    public final TransactionDetailsRequest create(DynamicAction dynamicAction) {
        return TransactionDetailsRequest.create(dynamicAction);
    }
}
