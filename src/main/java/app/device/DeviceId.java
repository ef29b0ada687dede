/*
 * Contract for anything that yields a device identifier string, marked as never null.
 */
package app.device;

import androidx.annotation.NonNull;

public interface DeviceId {

    @NonNull
    String getId();
}
