package app.security;

import app.secure.ByteCodec;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Hands the UTF-8 bytes of a secure char sequence to a function and wipes them afterwards.
 */
public final class SecureCharSequenceDecoder {

    private SecureCharSequenceDecoder() {
    }

    public static <R> R decode(ByteCodec sequence, Function1<? super byte[], ? extends R> function) {
        byte[] bytes = sequence.toBytes();
        try {
            return function.invoke(bytes);
        } finally {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
