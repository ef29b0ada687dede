/*
 * Immutable outcome of a barcode pick: failure carries no value, while success may still carry a
 * null value when nothing was decoded.
 */
package app.barcode.photo;

import androidx.annotation.Nullable;

public final class BarcodeResult {
    public final boolean success;
    @Nullable
    public final String value;

    private BarcodeResult(final boolean success, @Nullable final String value) {
        this.success = success;
        this.value = value;
    }

    public static BarcodeResult success(@Nullable final String value) {
        return new BarcodeResult(true, value);
    }

    public static BarcodeResult failure() {
        return new BarcodeResult(false, null);
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public boolean isSuccess() {
        return success;
    }
}
