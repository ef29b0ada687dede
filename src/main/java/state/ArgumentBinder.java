package state;

import app.bundle.binding.BundleBinder;

import android.os.Bundle;

/**
 * Fills the @Parameter fields of a window or dialog from its arguments bundle.
 */
public final class ArgumentBinder {

    private ArgumentBinder() {
    }

    public static void bind(Object target, Bundle arguments) {
        BundleBinder.getInstance().bindFields(target, arguments);
    }
}
