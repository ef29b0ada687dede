/*
 * Gives the Android id as the device id. It is fetched through AndroidIdSupplier on first use and
 * then cached by a Kotlin lazy holder.
 */
package app.device;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AndroidDeviceId implements DeviceId {

    @NotNull
    public final Lazy androidIdHolder = LazyKt.lazy(AndroidIdSupplier.INSTANCE);

    @NotNull
    @Override
    public String getId() {
        return getAndroidId();
    }

    public final String getAndroidId() {
        return (String) androidIdHolder.getValue();
    }
}
