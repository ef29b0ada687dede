/*
 * Runs one fingerprint scan on the platform FingerprintManager and passes its outcome to a
 * FingerprintCallback. authenticate creates a fresh CancellationSignal, starts the scan with this
 * object as the platform callback, then reports the start. cancelAuthentication uses and then
 * clears that same signal. Success and failed-attempt events are passed on, while error and help
 * events are accepted without notifying the callback.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@TargetApi(Build.VERSION_CODES.M)
public final class FingerprintAuthCallback
extends FingerprintManager.AuthenticationCallback {
    @Nullable
    public CancellationSignal cancellationSignal;
    public final @NotNull FingerprintCallback callback;

    public FingerprintAuthCallback(@NotNull FingerprintCallback authenticateCallback) {
        super();
        Intrinsics.checkNotNullParameter(authenticateCallback, "authenticateCallback");
        this.callback = authenticateCallback;
    }

    public final void authenticate(@NotNull FingerprintManager.CryptoObject cryptoObject) {
        Intrinsics.checkNotNullParameter(cryptoObject, "cryptoObject");
        // Each call makes a new signal that replaces any earlier one, so a later cancel only stops
        // the latest scan.
        this.cancellationSignal = new CancellationSignal();
        FingerprintManager manager = new FingerprintManagerProvider().get();
        if (manager != null) {
            manager.authenticate(cryptoObject, this.cancellationSignal, 0, this, null);
        }
        // Reported even when no FingerprintManager is available and no scan was started.
        this.callback.onAuthenticationStarted();
    }

    public final void cancelAuthentication() {
        if (this.cancellationSignal != null) {
            CancellationSignal cancellationSignal = this.cancellationSignal;
            Intrinsics.checkNotNull(cancellationSignal);
            cancellationSignal.cancel();
            // Clearing the field turns a second call into a no-op.
            this.cancellationSignal = null;
        }
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onAuthenticationError(int errMsgId, @NotNull CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onAuthenticationFailed() {
        this.callback.onAuthenticationFailed();
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onAuthenticationHelp(int helpMsgId, @NotNull CharSequence helpString) {
        Intrinsics.checkNotNullParameter(helpString, "helpString");
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onAuthenticationSucceeded(@NotNull FingerprintManager.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.onAuthenticationSucceeded();
    }
}
