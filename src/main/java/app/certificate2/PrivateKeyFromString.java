/*
 * Converter from stored text to a PrivateKey, the read side of the private-key delegate.
 */
package app.certificate2;

import app.codec.Base64Kt;
import app.crypto3.RsaKeys;

import java.security.PrivateKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivateKeyFromString extends Lambda<PrivateKey> implements Function1<String, PrivateKey> {
    public static final PrivateKeyFromString INSTANCE = new PrivateKeyFromString();

    public PrivateKeyFromString() {
        super(1);
    }

    @Override
    @Nullable
    public final PrivateKey invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Decodes the text with Base64Kt.decodeString, then builds the key from those bytes with
        // RsaKeys.decodePrivateKey; a null input fails the parameter check first.
        return RsaKeys.decodePrivateKey(Base64Kt.decodeString(it, 0, 1, null));
    }
}
