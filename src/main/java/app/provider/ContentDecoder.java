/*
 * Turns a response body back into plain bytes by its encoding header. A value equal to "gzip",
 * ignoring case, is inflated through an InflaterInputStream with a 2048-byte buffer. Any other
 * value, including null, returns the same array unchanged.
 */
package app.provider;

import app.format.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class ContentDecoder {

    public static final int BUFFER_SIZE = 2048;

    private ContentDecoder() {
    }

    public static byte[] decompress(byte[] content, String contentEncoding) throws IOException {
        byte[] result;

        if (CommConstants.ENCODING_GZIP.equalsIgnoreCase(contentEncoding)) {
            InflaterInputStream is = new InflaterInputStream(
                    new ByteArrayInputStream(content), new Inflater(), BUFFER_SIZE);
            result = StreamUtils.readAllBytes(is);
        } else {
            result = content;
        }

        return result;
    }
}
