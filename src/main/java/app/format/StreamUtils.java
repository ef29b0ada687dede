/*
 * Both methods read from the stream's current position to its end, which leaves the stream used up
 * and still open.
 */
package app.format;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for reading and counting the bytes of an {@link InputStream}.
 */
public class StreamUtils {

    /**
     * A ByteArrayInputStream reports exactly its remaining bytes through available() and hands
     * them over in one read; any other stream is copied in 1024-byte chunks until read returns -1.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        if(inputStream instanceof ByteArrayInputStream){
            int sz = inputStream.available();
            byte[] contents = new byte[sz];
            inputStream.read(contents, 0, sz);
            return contents;
        }
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            content.write(buffer, 0, bytesRead);
        }
        return content.toByteArray();
    }

    /**
     * Makes one read call per byte; the count is a long, so sizes past Integer.MAX_VALUE still
     * fit.
     */
    public static long countBytes(InputStream inputStream) throws IOException {
        long size = 0;
        while(inputStream.read() != -1) {
            size++;
        }
        return size;
    }
}
