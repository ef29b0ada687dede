package app.storage;

import a.oy.l;
import a.py.m0;
import a.py.o0;

import app.security.SecureCharSequenceDecoder;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import org.jetbrains.annotations.NotNull;

public final class SecureCharSequenceToString extends o0<String> implements l<SecureCharSequence, String> {
    public static final SecureCharSequenceToString INSTANCE = new SecureCharSequenceToString();

    public SecureCharSequenceToString() {
        super(1);
    }

    /**
     * Write side of secureStorage. The byte-to-text step is ByteArrayToString, so the result is
     * Base64 that the read side accepts.
     */
    @Override 
    @NotNull
    public final String C(@NotNull SecureCharSequence it) {
        m0.p(it, "it");
        return SecureCharSequenceDecoder.decode(it, ByteArrayToString.INSTANCE);
    }
}
