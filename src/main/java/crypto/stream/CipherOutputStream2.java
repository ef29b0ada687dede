/*
 * FilterOutputStream that passes each write through Cipher.update and sends any output to the
 * wrapped stream. close runs doFinal, writes the tail, then flushes and closes the wrapped stream.
 * close attempts every step and throws only the first error.
 */
package crypto.stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public class CipherOutputStream2
extends FilterOutputStream {
    public final byte[] singleByte = new byte[1];
    public final Cipher cipher;

    public CipherOutputStream2(OutputStream outputStream, Cipher cipher) {
        super(outputStream);
        this.cipher = cipher;
    }

    @Override
    public void close() throws IOException {
        IOException iOException;
        try {
            // doFinal must run before the wrapped stream is closed; otherwise the final block,
            // padding or tag would be lost.
            byte[] byArray = this.cipher.doFinal();
            if (byArray != null) {
                this.out.write(byArray);
            }
            iOException = null;
        }
        catch (GeneralSecurityException generalSecurityException) {
            iOException = new org.bouncycastle.crypto.io.InvalidCipherTextIOException("Error during cipher finalisation", generalSecurityException);
        }
        catch (Exception exception) {
            iOException = new IOException("Error closing stream: " + exception);
        }
        try {
            this.flush();
            this.out.close();
        }
        catch (IOException iOException2) {
            // The first failure wins over one from closing the stream.
            if (iOException == null) {
                iOException = iOException2;
            }
        }
        if (iOException != null) {
            throw iOException;
        }
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public void write(int n) throws IOException {
        // Single-byte writes reuse one shared array, so they go through the same update path as
        // array writes.
        this.singleByte[0] = (byte)n;
        this.write(this.singleByte, 0, 1);
    }

    @Override
    public void write(byte[] byArray, int n, int n2) throws IOException {
        byArray = this.cipher.update(byArray, n, n2);
        // A null result means the cipher is still holding a partial block; nothing is written
        // until that block completes.
        if (byArray != null) {
            this.out.write(byArray);
        }
    }
}
