package app.storage;

import a.oy.l;
import a.py.m0;
import a.py.o0;

import app.codec.Base64Kt;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayToString extends o0<String> implements l<byte[], String> {
    public static final ByteArrayToString INSTANCE = new ByteArrayToString();

    public ByteArrayToString() {
        super(1);
    }

    /**
     * Turns raw bytes into Base64 text so that StringToSecureCharSequence can decode them back.
     */
    @Override 
    @NotNull
    public final String C(@NotNull byte[] it) {
        m0.p(it, "it");
        // encodes with the default flags
        return Base64Kt.encodeBytesToText$default(it, 0, 1, null);
    }
}
