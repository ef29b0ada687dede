package app.receipts;

import a.oy.a_2;

public final class ThumbnailSizeSupplier
        implements a_2 {
    public ThumbnailSizeSupplier() {
    }

    /**
     * Reads the thumbnail size from resources. thumbnailSizeProvider is built on it.
     */
    @Override
    public final Object n() {
        return ReceiptItemAdapter.getThumbnailSize();
    }

    public ThumbnailSizeSupplier(int i) {
    }
}
