package app.parcel;

import app.secure.ByteCodec;
import app.secure.Wrapper;

import com.dorrebex.datatypes.SecureCharSequence;

/**
 * Wraps decoded chars into a SecureCharSequence, taking ownership of them. The mode is kept for
 * the callers that pass one; there is a single mode, 0.
 */
public final class SecureTextDecoder implements Wrapper {

    public final int mode;

    public SecureTextDecoder(int mode) {
        this.mode = mode;
    }

    @Override
    public ByteCodec wrap(char[] raw) {
        return new SecureCharSequence(raw, true);
    }
}
