/*
 * Fetches the platform FingerprintManager from the application context and reports whether
 * fingerprint sensing can be used.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import app.util2.AppContext;

@TargetApi(Build.VERSION_CODES.M)
public final class FingerprintManagerProvider
implements Provider<FingerprintManager> {
    @Override
    @Nullable
    public FingerprintManager get() {
        // Null when the system does not provide a fingerprint service.
        return (FingerprintManager)AppContext.getInstance().getSystemService("fingerprint");
    }

    public final boolean isFingerprintAvailable() {
        FingerprintManager manager = this.get();
        // Needs both a sensor and at least one enrolled fingerprint; short-circuiting skips both
        // checks once the manager is null.
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    public final boolean isHardwareDetected() {
        FingerprintManager manager = this.get();
        return manager == null ? false : manager.isHardwareDetected();
    }
}
