/*
 * Checks a public key against one host's pins; addPinningByHost builds one per host for
 * PinningHostnameVerifier.
 */
package app.quavalix;

import kotlin.jvm.internal.Lambda;

import java.security.PublicKey;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class PublicKeyPinMatcher extends
    Lambda<Boolean> implements
    kotlin.jvm.functions.Function1<PublicKey, Boolean> {
    public final Collection<String> pins;

    public PublicKeyPinMatcher(Collection<String> pins) {
        super(1);
        this.pins = pins;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull PublicKey key) {
        // Pins must match sha256Pin's exact no-wrap Base64 text.
        return pins.contains(CertificatePinnerKt.sha256Pin(key));
    }
}
