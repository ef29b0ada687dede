/*
 * Reads every remaining byte of an InputStream into an array, or counts the remaining bytes. Both
 * consume the stream up to its end.
 */
package app.util3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    public static byte[] readAllBytes(InputStream aIS) throws IOException {
        if(aIS instanceof ByteArrayInputStream) {
            // For a ByteArrayInputStream, available() equals the bytes remaining, so a single read
            // fills the array.
            int vAvailable = aIS.available();
            byte[] vBuffer = new byte[vAvailable];
            aIS.read(vBuffer, 0, vAvailable);
            return vBuffer;
        } else {
            ByteArrayOutputStream vByteArrayOutput = new ByteArrayOutputStream();

            // Other streams are read in chunks of 1024 bytes until read returns -1.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = aIS.read(buffer)) != -1) {
                vByteArrayOutput.write(buffer, 0, len);
            }

            return vByteArrayOutput.toByteArray();
        }
    }

    public static long countBytes(InputStream aIS) throws IOException {
        long count = 0;

        // Bytes are read one at a time, which leaves the stream at its end.
        while (aIS.read() != -1) {
            count++;
        }

        return count;
    }

}
