/*
 * Lets a component hand a result code and an optional data Intent back, with a static helper that
 * resolves an omitted data argument before forwarding to the receiver.
 */
package app.activity.launch;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface ActivityResultReceiver {
    void returnResult(int resultCode, @Nullable Intent data);

    public static final class ResultReceiverDefaults {
        public static void returnResultWithDefaults(ActivityResultReceiver receiver, int resultCode, Intent data, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: returnResult");
            }
            // Mask bit 2 marks data as omitted, so null is sent in its place.
            receiver.returnResult(resultCode, (mask & 2) != 0 ? null : data);
        }
    }
}
