package app.storage;

import a.oy.l;
import a.py.m0;
import a.py.o0;

import app.codec.Base64Kt;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringToSecureCharSequence extends o0<SecureCharSequence> implements l<String, SecureCharSequence> {
    public static final StringToSecureCharSequence INSTANCE = new StringToSecureCharSequence();

    public StringToSecureCharSequence() {
        super(1);
    }

    /**
     * Read side of secureStorage, and the inverse of SecureCharSequenceToString: stored Base64
     * text becomes a SecureCharSequence. The result is declared nullable, so callers must handle
     * null.
     */
    @Override 
    @Nullable
    public final SecureCharSequence C(@NotNull String it) {
        m0.p(it, "it");
        // decodes with the default flags
        return SecureCharSequence.Q(Base64Kt.decodeString$default(it, 0, 1, null));
    }
}
