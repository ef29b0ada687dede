package app.platform;

import android.util.Base64;

/**
 * Encodes bytes as text for a request parameter: Base64 on one line, without wrapping.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
