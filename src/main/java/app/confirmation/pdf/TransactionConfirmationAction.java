/*
 * Action that carries a transaction confirmation as its value and has no result; the annotation
 * names PdfOpenHandler as the handler that runs it.
 */
package app.confirmation.pdf;

import app.action.dispatch.ValueResult;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmation;

@DefaultResolver(PdfOpenHandler.class)
public class TransactionConfirmationAction extends ValueResult<TransactionConfirmation, Void> {
    public TransactionConfirmationAction(TransactionConfirmation pdfData) {
        super(pdfData);
    }
}
