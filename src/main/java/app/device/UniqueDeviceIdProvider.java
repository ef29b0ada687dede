/*
 * Contract for a source that hands out a non-null DeviceId object.
 */
package app.device;

import org.jetbrains.annotations.NotNull;

public interface UniqueDeviceIdProvider {
    @NotNull
    DeviceId getUniqueDeviceId();
}
