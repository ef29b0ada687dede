/*
 * FilterInputStream that runs every byte read from the wrapped stream through a Cipher, reading
 * 512 bytes at a time. fillBuffer feeds input to Cipher.update until some output appears. At end
 * of input it calls doFinal once through finish. read, skip and available see only the bytes
 * already in buffer, and mark and reset are not supported.
 */
package crypto.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public class CipherInputStream2
extends FilterInputStream {
    public final Cipher cipher;
    public final byte[] readBuffer = new byte[512];
    public byte[] buffer;
    public int readPosition;
    public int bufferLength;
    /**
     * Set once doFinal has run; after that, finish returns null and fillBuffer reports end of
     * stream.
     */
    public boolean finished = false;

    public CipherInputStream2(InputStream inputStream, Cipher cipher) {
        super(inputStream);
        this.cipher = cipher;
    }

    public final byte[] finish() throws org.bouncycastle.crypto.io.InvalidCipherTextIOException {
        try {
            if (!this.finished) {
                this.finished = true;
                return this.cipher.doFinal();
            }
            return null;
        }
        catch (GeneralSecurityException generalSecurityException) {
            throw new org.bouncycastle.crypto.io.InvalidCipherTextIOException("Error finalising cipher", generalSecurityException);
        }
    }

    @Override
    public int available() throws IOException {
        return this.bufferLength - this.readPosition;
    }

    public final int fillBuffer() throws IOException {
        if (this.finished) {
            return -1;
        }
        this.readPosition = 0;
        this.bufferLength = 0;
        // The loop covers update returning null or an empty array, which happens while the input
        // read so far does not complete a cipher block.
        while (this.bufferLength == 0) {
            int n = this.in.read(this.readBuffer);
            if (n == -1) {
                this.buffer = this.finish();
                // An empty final output ends the stream at once. Otherwise the last bytes are
                // served, and the next fill returns -1 because finished is set.
                if (this.buffer == null || this.buffer.length == 0) return -1;
                this.bufferLength = this.buffer.length;
                break;
            }
            this.buffer = this.cipher.update(this.readBuffer, 0, n);
            if (this.buffer == null) continue;
            this.bufferLength = this.buffer.length;
        }
        return this.bufferLength;
    }

    @Override
    public void close() throws IOException {
        try {
            this.in.close();
        }
        finally {
            if (!this.finished) {
                // Finalising here discards any remaining output but still runs doFinal's checks,
                // so bad trailing data can make close throw after the input is already closed.
                this.finish();
            }
        }
        this.readPosition = 0;
        this.bufferLength = 0;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int n) {
    }

    @Override
    public void reset() throws IOException {
    }

    @Override
    public int read() throws IOException {
        if (this.readPosition >= this.bufferLength && this.fillBuffer() < 0) {
            return -1;
        }
        return this.buffer[this.readPosition++] & 0xFF;
    }

    @Override
    public int read(byte[] byArray, int n, int n2) throws IOException {
        if (this.readPosition >= this.bufferLength && this.fillBuffer() < 0) {
            return -1;
        }
        // Returns at most what the current buffer holds, even when the requested length is larger.
        // For example, asking for 1000 bytes with 300 buffered returns 300.
        int n3 = Math.min(n2, this.available());
        System.arraycopy(this.buffer, this.readPosition, byArray, n, n3);
        this.readPosition += n3;
        return n3;
    }

    @Override
    public long skip(long l) throws IOException {
        if (l <= 0L) {
            return 0L;
        }
        // Skips only buffered bytes and never refills, so it returns 0 when the buffer is empty,
        // even if more input remains.
        int n = (int)Math.min(l, (long)this.available());
        this.readPosition += n;
        return (long)n;
    }
}
