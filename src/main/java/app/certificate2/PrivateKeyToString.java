/*
 * Converter from a PrivateKey to text, the write side of the private-key delegate, using the same
 * encoding call as the certificate converter.
 */
package app.certificate2;

import app.codec.Base64Kt;

import java.security.PrivateKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PrivateKeyToString extends Lambda<String> implements Function1<PrivateKey, String> {
    public static final PrivateKeyToString INSTANCE = new PrivateKeyToString();

    public PrivateKeyToString() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull PrivateKey it) {
        Intrinsics.checkNotNullParameter(it, "it");
        byte[] encoded = it.getEncoded();
        // PrivateKey.getEncoded returns null for a key that has no encoding, and this check then
        // throws NullPointerException instead of producing text.
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        return Base64Kt.encodeBytesToText(encoded, 2);
    }
}
