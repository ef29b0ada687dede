/*
 * Lazy initializer that returns ReceiptItemAdapter's thumbnail pixel size boxed as an Object; the
 * int constructor ignores its argument.
 */
package app.receipts;

import kotlin.jvm.functions.Function0;

public final class ThumbnailSizeSupplier
        implements Function0 {
    public ThumbnailSizeSupplier() {
    }

    @Override
    public final Object invoke() {
        return ReceiptItemAdapter.getThumbnailSize();
    }

    public ThumbnailSizeSupplier(int i) {
    }
}
