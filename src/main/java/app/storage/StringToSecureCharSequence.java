/*
 * Single-argument function that decodes text with Base64Kt.decodeString and wraps the resulting
 * bytes through SecureCharSequence.fromBytes. SecureStorageKt pairs it with
 * SecureCharSequenceToString.
 */
package app.storage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec.Base64Kt;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringToSecureCharSequence extends Lambda<SecureCharSequence> implements Function1<String, SecureCharSequence> {
    public static final StringToSecureCharSequence INSTANCE = new StringToSecureCharSequence();

    public StringToSecureCharSequence() {
        super(1);
    }

    @Override 
    @Nullable
    public final SecureCharSequence invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // decodes with the default flags
        return SecureCharSequence.fromBytes(Base64Kt.decodeString(it, 0, 1, null));
    }
}
