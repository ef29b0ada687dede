package app.quavalix;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * Okio buffer utilities for [okhttp3.RequestBody].
 */
public final class BufferUtilsKt {

    /** Returns all bytes of the body. */
    @NotNull
    public static final byte[] readBytes(@NotNull RequestBody body) {
        // Writes the body again on every call.
        try {
            final okio.Buffer buffer = toBuffer(body);
            return buffer.readByteArray(buffer.size());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Computes the SHA-256 hash of the body bytes. */
    @NotNull
    public static final okio.ByteString sha256(@NotNull RequestBody body) {
        // Each call writes the body anew, so using several of these helpers on one body requires
        // that it can be written more than once.
        return toBuffer(body).sha256();
    }

    /** Computes the SHA-256 hash and returns it as a hex string. */
    @NotNull
    public static final String sha256Hex(@NotNull RequestBody body) {
        // A SHA-256 digest of 32 bytes gives 64 hex characters.
        return sha256(body).hex();
    }

    /** Writes the body into a new buffer. */
    @NotNull
    public static final okio.Buffer toBuffer(@NotNull RequestBody body) {
        try {
            final okio.Buffer buffer = new okio.Buffer();
            // Any I/O failure from writeTo is rethrown unchanged, with no wrapping.
            body.writeTo(buffer);
            return buffer;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
