/*
 * Single-argument function that turns a SecureCharSequence into a String by handing it to
 * SecureCharSequenceDecoder.decode, with ByteArrayToString as the byte-to-text step. It is paired
 * with StringToSecureCharSequence in SecureStorageKt.
 */
package app.storage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.security.SecureCharSequenceDecoder;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import org.jetbrains.annotations.NotNull;

public final class SecureCharSequenceToString extends Lambda<String> implements Function1<SecureCharSequence, String> {
    public static final SecureCharSequenceToString INSTANCE = new SecureCharSequenceToString();

    public SecureCharSequenceToString() {
        super(1);
    }

    @Override 
    @NotNull
    public final String invoke(@NotNull SecureCharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return SecureCharSequenceDecoder.decode(it, ByteArrayToString.INSTANCE);
    }
}
