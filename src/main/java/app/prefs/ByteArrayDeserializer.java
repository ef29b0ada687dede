/*
 * Read side of the byteArray delegate. It decodes stored Base64 text with Base64Kt.decodeString
 * and flag 2, the same flag ByteArraySerializer encodes with, so bytes round-trip; a missing key
 * gives null.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.codec.Base64Kt;

import org.jetbrains.annotations.Nullable;

public final class ByteArrayDeserializer extends Lambda<byte[]> implements Function1<String, byte[]> {

    public static final ByteArrayDeserializer INSTANCE = new ByteArrayDeserializer();

    public ByteArrayDeserializer() {
        super(1);
    }

    @Override
    @Nullable
    public final byte[] invoke(@Nullable String str) {
        if (str != null) {
            return Base64Kt.decodeString(str, 2);
        }
        return null;
    }
}
