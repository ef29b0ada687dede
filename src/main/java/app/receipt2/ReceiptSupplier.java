package app.receipt2;

/**
 * Delegates invoke() to ReceiptItem.createValue on every call.
 */
public final class ReceiptSupplier implements kotlin.jvm.functions.Function0 {
    public ReceiptSupplier() {
    }

    @Override
    public final Object invoke() {
        return ReceiptItem.createValue();
    }

    public ReceiptSupplier(int ignored) {
    }
}
