/*
 * Single-argument function that turns a byte array into text through Base64Kt.encodeBytesToText;
 * SecureCharSequenceToString passes the shared INSTANCE to the decoder.
 */
package app.storage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec.Base64Kt;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayToString extends Lambda<String> implements Function1<byte[], String> {
    public static final ByteArrayToString INSTANCE = new ByteArrayToString();

    public ByteArrayToString() {
        // Arity 1 matches the Function1 it implements.
        super(1);
    }

    @Override 
    @NotNull
    public final String invoke(@NotNull byte[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // encodes with the default flags
        return Base64Kt.encodeBytesToText(it, 0, 1, null);
    }
}
