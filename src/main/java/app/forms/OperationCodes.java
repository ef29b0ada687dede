/*
 * Operation codes kept as shared string constants.
 */
package app.forms;

public class OperationCodes {
    public static final String COPY_OPERATION = "EMB_Copy_Operation";
    public static final String INVOICE_EXECUTE = "EMB_Invoice_Execute";
}
