/*
 * Stateless singleton no-argument function whose invoke returns the Android id from DeviceInfo.
 * AndroidDeviceId's lazy holder runs it once to fill its cache.
 */
package app.device;

import app.util2.DeviceInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AndroidIdSupplier extends Lambda implements Function0 {

    public static final AndroidIdSupplier INSTANCE = new AndroidIdSupplier();

    public AndroidIdSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return DeviceInfo.getAndroidId();
    }

    public final String fetchAndroidId() {
        return DeviceInfo.getAndroidId();
    }
}
