/*
 * Handles the button click on the "reject this transaction?" dialog. It keeps the fragment and
 * transaction details it was built with, and on a click it posts a REJECT action for that
 * transaction's objID through the fragment. The server's reply then goes to the result handlers
 * the fragment registered in onCreate.
 */
package app.transactiondetails;

import app.dialog2.DialogEventDispatcher;

import androidx.fragment.app.DialogFragment;

import com.dorrebex.android.modules.dstransactiondetails.DsTransactionDetails;
import com.dorrebex.android.posts.dstransactionaction.DsTransactionAction;

import eu.pelravex.android.dialog.ButtonClickedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RejectDialogListener extends DialogEventDispatcher {

    public final TransactionDetailsFragment fragment;

    public final DsTransactionDetails details;

    public RejectDialogListener(TransactionDetailsFragment fragment, DsTransactionDetails details) {
        super(true);
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public void onButtonClicked(ButtonClickedEvent event, int which, DialogFragment dialog) {
        TransactionDetailsFragment fragment = this.fragment;
        DsTransactionAction action = DsTransactionAction.REJECT;
        String objID = this.details.getObjID();
        Intrinsics.checkNotNullExpressionValue(objID, "getObjID(...)");
        // Goes through the fragment's static wrapper, which calls its postTransactionAction.
        TransactionDetailsFragment.postTransactionAction(fragment, action, objID);
    }
}
