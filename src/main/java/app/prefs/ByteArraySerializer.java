/*
 * Write side of the byteArray delegate. It encodes bytes as Base64 text through
 * Base64Kt.encodeBytesToText with flag 2, matching ByteArrayDeserializer; a null array gives null
 * text, which is stored as a null value.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.codec.Base64Kt;

import org.jetbrains.annotations.Nullable;

public final class ByteArraySerializer extends Lambda<String> implements Function1<byte[], String> {

    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    public ByteArraySerializer() {
        super(1);
    }

    @Override
    @Nullable
    public final String invoke(@Nullable byte[] bArr) {
        if (bArr != null) {
            return Base64Kt.encodeBytesToText(bArr, 2);
        }
        return null;
    }
}
