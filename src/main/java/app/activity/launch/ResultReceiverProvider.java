/*
 * Supplies the ActivityResultReceiver through which results are sent back.
 */
package app.activity.launch;

import org.jetbrains.annotations.NotNull;

public interface ResultReceiverProvider {
    @NotNull
    ActivityResultReceiver getResultReceiver();
}
