/*
 * Selection state shared by the receipt list pieces, keyed by long receipt ids.
 */
package app.receipt2;

public interface ReceiptListener {
    boolean isAllSelected();

    boolean isMultiSelectMode();

    boolean isReceiptSelected(long receiptId);

    void setSelectionMode(boolean enabled, boolean refresh);

    void exitSelectionMode();

    void toggleReceipt(long receiptId);
}
