package app.receipt2;

/**
 * Delegates invoke() to AllReceiptListAdapter.createValue on every call.
 */
public final class ReceiptSupplier implements kotlin.jvm.functions.Function0 {
    public ReceiptSupplier() {
    }

    @Override
    public final Object invoke() {
        return AllReceiptListAdapter.createValue();
    }

    public ReceiptSupplier(int ignored) {
    }
}
